// Stand-in for firebase-encoders-proto: the @Protobuf annotation of a field's tag.
package proto;

public @interface Protobuf {
}
