/*
 * Stands in for a shrunk helper class of the libraries that app.handler.MessageCallback names:
 * h(obj) makes the unchecked exception that mode 0 throws for a message it cannot handle.
 */
package dramerex;

public final class r7_2 {
    private r7_2() {
    }

    public static RuntimeException h(Object obj) {
        return new IllegalStateException("Unexpected message object: " + obj);
    }
}
