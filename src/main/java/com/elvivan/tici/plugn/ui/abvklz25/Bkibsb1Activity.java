/*
 * Sets one layout as the activity's content in onCreate; no other method touches views, fields or
 * each other. Print methods ignore their array and write a line to standard output, and throw
 * methods end in an unchecked exception on every call. Date methods return the current instant,
 * time-order methods print how clock readings compare, and counter methods only loop.
 */
package com.elvivan.tici.plugn.ui.abvklz25;

import android.app.Activity;
import android.os.Bundle;

import com.elvivan.tici.R;

import java.util.Date;

public class Bkibsb1Activity extends Activity {

    /**
     * args is never read, so null or an empty array prints the same line.
     */
    public static void printHello(String[] args) {
        // 打印问候
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        // 再次打印问候
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught at once and becomes the cause of a RuntimeException, so this
     * never returns normally yet needs no throws clause.
     */
    public void throwWrappedError() {
        // 抛出包装错误
        try {
        	throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedErrorAgain() {
        // 再次抛出包装错误
        try {
        	throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call builds a new Date, so changing the result does not affect later calls.
     */
    public Date getDateA() {
        // 获取日期
        return new Date();
    }

    public void throwWrappedErrorB() {
        // 抛出包装错误
        try {
        	throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getDateB() {
        // 获取当前时间
        return new Date();
    }

    public void throwWrappedErrorC() {
        // 抛出包装错误
        try {
        	throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android fails an activity whose onCreate does not call through to super.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tici_com_elvivan_tici_plugn_ui_abvklz25_activity_bkibsb1);
    }

    public void throwWrappedErrorD() {
        // 抛出包装错误
        try {
        	throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getDateC() {
        // 获取当前日期时间
        return new Date();
    }

    /**
     * The equality test reads the clock a third time, so the middle line prints only if that
     * reading still equals start.
     */
    public void logTimeOrderA() {
        // 记录时间执行顺序
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getDateD() {
        // 获取日期
        return new Date();
    }

    public Date getDateE() {
        // 获取当前日期时间
        return new Date();
    }

    public void logTimeOrderB() {
        // 记录时间执行顺序
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch runs only when the system time
        // is set back between readings.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedErrorE() {
        // 抛出包装错误
        try {
        	throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinCounterE() {
        // 自旋计数器
        for (int i = 0; i < 10; ++i) {/* no-op */}
    }

    public void spinCounterA() {
        // 自旋计数器
        for (int i = 0; i < 10; ++i) {/* no-op */}
    }

    public void spinCounterB() {
        // 自旋计数器
        for (int i = 0; i < 10; ++i) {/* no-op */}
    }

    public void spinCounterC() {
        // 自旋计数器
        for (int i = 0; i < 10; ++i) {/* no-op */}
    }

    /**
     * i runs from 0 to 9 and nothing else happens; no value or state comes back.
     */
    public void spinCounterD() {
        // 自旋计数器
        for (int i = 0; i < 10; ++i) {/* no-op */}
    }
}
