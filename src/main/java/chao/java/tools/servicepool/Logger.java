/*
 * Debug and info lines go to standard output and warnings and errors to standard error, each
 * written as level letter, slash, tag, colon and message, e.g. "W/Pool: slow".
 */
package chao.java.tools.servicepool;

/**
 * The pool's log. This plain version prints; a higher-priority subclass (AndroidLogger) replaces
 * it where one is listed.
 */
public class Logger implements IService {

    public void d(String tag, String msg) {
        System.out.println("D/" + tag + ": " + msg);
    }

    public void i(String tag, String msg) {
        System.out.println("I/" + tag + ": " + msg);
    }

    public void w(String tag, String msg) {
        System.err.println("W/" + tag + ": " + msg);
    }

    public void e(String tag, String msg) {
        System.err.println("E/" + tag + ": " + msg);
    }
}
