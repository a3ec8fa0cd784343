/*
 * A holder for self-contained methods with no fields, so none depends on another or on call order.
 * Static print methods ignore their String[] and write a fixed line, and time-order methods read
 * the clock up to three times and print one of three lines. The date method returns the current
 * instant, throw methods always end in an unchecked exception, and counter methods loop and
 * return.
 */
package com.elvivan.tici.plugn.ui.abvklz25;

import java.util.Date;

public class DemoHelperTwo {

    /**
     * Shaped like main but the argument is never read, so any array or null gives the same output.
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

    public static void printHelloG(String[] args) {
        // 打印问候
        System.out.println("Hello");
    }

    /**
     * Example: with start 5000, a second reading of 5000 fails the below test; a third reading of
     * 5000 then prints the middle line, and 5001 prints the last.
     */
    public void logTimeOrderA() {
        // 记录时间执行顺序
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and may go back when the system clock is changed,
        // which is the only way this test passes.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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
     * Output goes to System.out with a newline from println; nothing is returned.
     */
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

    /**
     * Returns a new Date per call, so the caller may change it freely.
     */
    public Date getDate() {
        // 获取日期
        return new Date();
    }

    public void throwWrappedErrorB() {
        // 抛出包装错误
        try {
        	// Caught immediately by the enclosing catch on every call.
        	throw new Exception("Failed");
        } catch (Exception ex) {
            // The wrapper is unchecked, so the method declares no throws clause, and the original
            // stays as its cause.
            throw new RuntimeException(ex);
        }
    }

    public void throwWrappedError() {
        // 抛出包装错误
        try {
        	throw new Exception("Failed");
        } catch (Exception ex) {
            // Callers must catch RuntimeException to go on after calling this.
            throw new RuntimeException(ex);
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
     * Each message is a single println, so exactly one line is written per call.
     */
    public void logTimeOrderG() {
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

    public void logTimeOrderH() {
        // 记录时间执行顺序
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // This is the common result: time moved between start and the later reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten passes, with i from 0 to 9, and has no effect outside the loop.
     */
    public void spinCounterA() {
        // 自旋计数器
        for (int i = 0; i < 10; ++i) {/* no-op */}
    }

    /**
     * The same ten-pass loop; nothing is returned or stored.
     */
    public void spinCounterB() {
        // 自旋计数器
        for (int i = 0; i < 10; ++i) {/* no-op */}
    }
}
