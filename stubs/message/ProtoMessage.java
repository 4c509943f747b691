/*
 * Stands in for the shrunk protobuf message class that crypto.Holder's encode method takes (a
 * data-transport log message in the library). It is only the key under which an object encoder
 * is registered; it has no fields of its own here.
 */
package message;

public class ProtoMessage {
}
