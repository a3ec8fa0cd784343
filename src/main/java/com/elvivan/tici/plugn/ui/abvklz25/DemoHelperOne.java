/*
 * Holds no fields; every method works only on locals, System.out and the clock, so call order does
 * not matter. Static print methods write one fixed line, and time-order methods compare clock
 * readings and print one of three lines. Throw methods always raise an unchecked exception, date
 * methods return a new Date for the call's instant, and counter methods loop ten times and return.
 */
package com.elvivan.tici.plugn.ui.abvklz25;

import java.util.Date;

public class DemoHelperOne {

    public static void printHello(String[] args) {
        // 打印问候
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        // 再次打印问候
        System.out.println("Hello");
    }

    /**
     * Prints on every call; no state tracks earlier calls.
     */
    public static void printHelloOnce(String[] args) {
        // 仅打印一次问候
        System.out.println("Hello");
    }

    /**
     * The middle line needs the third clock reading, taken in the equality test, to still equal
     * start.
     */
    public void logTimeOrderA() {
        // 记录时间执行顺序
        long start = System.currentTimeMillis();
        // Reached only if the wall clock is moved back between readings.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The returned Date is new and owned by the caller.
     */
    public Date getCurrentDate() {
        // 获取当前日期时间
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

    public void logTimeOrderC() {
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

    public void throwWrappedError() {
        // 抛出包装错误
        try {
        	// The catch below always takes this, so the method ends in the RuntimeException.
        	throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping keeps the original as getCause(), so the message "Failed" stays in the
            // trace.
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

    public void logTimeOrderD() {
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

    public void logTimeOrderE() {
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
     * Like every date method here, this reads the clock when called; two calls in the same
     * millisecond give equal Dates.
     */
    public Date getDate() {
        // 获取日期
        return new Date();
    }

    public void logTimeOrderF() {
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
     * Builds a new Date at each call rather than returning a stored value, so successive calls can
     * differ.
     */
    public Date getDateSnapshot() {
        // 获取日期快照
        return new Date();
    }

    /**
     * Returns a new current Date; no existing Date is copied.
     */
    public Date getDateCopy() {
        // 获取当前日期
        return new Date();
    }

    /**
     * i goes from 0 to 9 and is then discarded.
     */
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

    public void spinCounterD() {
        // 自旋计数器
        for (int i = 0; i < 10; ++i) {/* no-op */}
    }

    /**
     * No value, field or output results from the loop.
     */
    public void spinCounterE() {
        // 自旋计数器
        for (int i = 0; i < 10; ++i) {/* no-op */}
    }
}
