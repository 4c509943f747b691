/*
 * Stands in for a shrunk library interface that app.config.DefaultConfig declares it implements;
 * the first commit names none of its members, so it holds none.
 */
package bb;

public interface c_2 {
}
