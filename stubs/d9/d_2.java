/*
 * Stands in for a field descriptor of the encoders (firebase encoders' FieldDescriptor) under the
 * shrunk name json.encoding's copies use; JsonValueWriter reads only its name, a.
 */
package d9;

public final class d_2 {
    public String a;
}
