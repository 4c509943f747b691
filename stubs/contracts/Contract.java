/*
 * Stands in for a shrunk library interface that AppHelpers declares it implements; the first
 * commit names none of its members and nothing calls AppHelpers through it, so it holds none.
 */
package contracts;

public interface Contract {
}
