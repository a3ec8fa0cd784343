/*
 * Holds no fields, so the methods share no state and can be called in any order or not at all.
 * Static print methods write a fixed line and ignore their argument, and throw methods always end
 * in an unchecked exception. Date methods return the moment of the call, time-order methods
 * compare clock readings and print one of three lines, and counter methods just loop.
 */
package com.elvivan.tici.plugn.ui.abvklz25;

import java.util.Date;

public class DemoHelperFive {

    /**
     * The String[] parameter has main's shape but is never read.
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
     * Example: start 1000 with later readings 1001 and 1001 skips the first two tests and prints
     * the last line, while readings 1000 and 1000 print the middle one.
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

    public void throwWrappedError() {
        // 抛出包装错误
        try {
        	// Thrown inside its own try, so the catch always runs; the wrapper keeps it, with the
        	// message "Failed", as its cause for stack traces.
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
            throw new RuntimeException(ex);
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

    /**
     * Date stores milliseconds since the epoch, read when the constructor runs.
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

    public void throwWrappedErrorD() {
        // 抛出包装错误
        try {
        	throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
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

    /**
     * Ten passes with i from 0 to 9; nothing outside the loop changes.
     */
    public void spinCounterA() {
        // 自旋计数器
        for (int i = 0; i < 10; ++i) {/* no-op */}
    }

    public void spinCounterB() {
        // 自旋计数器
        for (int i = 0; i < 10; ++i) {/* no-op */}
    }

    public Date getDateA() {
        // 获取当前日期
        return new Date();
    }

    public void logTimeOrderC() {
        // 记录时间执行顺序
        long start = System.currentTimeMillis();
        // A reading below start means the wall clock was set back; currentTimeMillis gives no
        // ordering guarantee.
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
            // Any real elapsed time ends here, since both earlier tests fail once the clock has
            // moved on.
            System.out.println("Ok, time still moving forward");
        }
    }
}
