/*
 * The methods here hold no state and call none of each other. Print methods ignore their argument
 * and write one line, and throw methods never return normally. Date methods give the current
 * instant as a new Date, time-order methods compare clock readings and print the result, and the
 * counter method loops ten times.
 */
package com.elvivan.tici.plugn.ui.abvklz25;

import java.util.Date;

public class DemoHelperThree {

    /**
     * args is unused, so null is accepted.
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

    public void throwWrappedError() {
        // 抛出包装错误
        try {
        	// Always reaches the catch, which turns it into an unchecked exception with this as
        	// its cause.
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
     * Each call reads the clock anew, so later calls return equal or later values unless the
     * system time is set back.
     */
    public Date getDateA() {
        // 获取日期时间
        return new Date();
    }

    public Date getDateB() {
        // 获取日期时间
        return new Date();
    }

    public Date getDateC() {
        // 获取日期时间
        return new Date();
    }

    public Date getDateD() {
        // 获取日期时间
        return new Date();
    }

    public void logTimeOrderA() {
        // 记录时间执行顺序
        long start = System.currentTimeMillis();
        // The comparison uses a second reading and the else-if takes a third, so the outcome
        // depends on when each is taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Printed when the second reading is not below start and the third differs from it.
            System.out.println("Ok, time still moving forward");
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

    public void throwWrappedErrorC() {
        // 抛出包装错误
        try {
        	throw new Exception("Failed");
        } catch (Exception ex) {
            // Callers see a RuntimeException whose cause has the message "Failed".
            throw new RuntimeException(ex);
        }
    }

    public Date getDateE() {
        // 获取日期
        return new Date();
    }

    public void throwWrappedErrorD() {
        // 抛出包装错误
        try {
        	throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getDateF() {
        // 获取日期
        return new Date();
    }

    /**
     * Date precision is one millisecond, so close calls may return equal values.
     */
    public Date getDateG() {
        // 获取日期
        return new Date();
    }

    /**
     * Loops i from 0 to 9; nothing else happens.
     */
    public void spinCounter() {
        // 自旋计数器
        for (int i = 0; i < 10; ++i) {/* no-op */}
    }
}
