/*
 * Groups stateless methods that use only locals, standard output and the system clock, so nothing
 * one does changes another's result. Print methods ignore their argument and date methods return
 * the current instant. Time-order methods print how clock readings compare, throw methods always
 * raise an unchecked exception, and counter methods loop and return.
 */
package com.elvivan.tici.plugn.ui.abvklz25;

import java.util.Date;

public class DemoHelperFour {

    /**
     * The argument is not read, so callers may pass null.
     */
    public static void printHelloA(String[] args) {
        // 打印问候
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        // 打印问候
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        // 打印问候
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        // 打印问候
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        // 打印问候
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        // 打印问候
        System.out.println("Hello");
    }

    /**
     * The clock is read three times in all: for start, for the below-start test and for the
     * equal-to-start test, so the branches check different readings.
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

    /**
     * Returns a new object per call; holding it does not freeze later results.
     */
    public Date getDateA() {
        // 获取日期时间
        return new Date();
    }

    public void throwWrappedError() {
        // 抛出包装错误
        try {
        	// Caught by the enclosing catch every time, so control never passes the try.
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

    public void throwWrappedErrorB() {
        // 抛出包装错误
        try {
        	throw new Exception("Failed");
        } catch (Exception ex) {
            // RuntimeException is unchecked, so callers need no throws clause but must catch it to
            // go on.
            throw new RuntimeException(ex);
        }
    }

    public Date getDateB() {
        // 获取日期
        return new Date();
    }

    public void logTimeOrderB() {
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

    /**
     * Two Date values from close calls may be equal, since Date has millisecond resolution.
     */
    public Date getDateC() {
        // 获取当前时间日期
        return new Date();
    }

    public void logTimeOrderC() {
        // 记录时间执行顺序
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // This is the usual outcome when any time passes between start and the later readings.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedErrorC() {
        // 抛出包装错误
        try {
        	throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedErrorD() {
        // 抛出包装错误
        try {
        	throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void spinCounterA() {
        // 自旋计数器
        for (int i = 0; i < 10; ++i) {/* no-op */}
    }

    public void spinCounterB() {
        // 自旋计数器
        for (int i = 0; i < 10; ++i) {/* no-op */}
    }

    /**
     * A loop of ten passes with no body and no result.
     */
    public void spinCounterC() {
        // 自旋计数器
        for (int i = 0; i < 10; ++i) {/* no-op */}
    }
}
