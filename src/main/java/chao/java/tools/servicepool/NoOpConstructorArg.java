package chao.java.tools.servicepool;

/**
 * Parameter type of the only constructor of a generated NoOp class, so it cannot clash with a
 * constructor of the type it stands for.
 */
public class NoOpConstructorArg {
}
