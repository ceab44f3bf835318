// Stand-in for an AppCompat class that R8 filed under this short name: only its field L, the handler of a
// result, is read.
package androidx.appcompat.widget;

public class j_2 {
    public Object L;
}
