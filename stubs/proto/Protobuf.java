// Stand-in for firebase-encoders-proto's @Protobuf annotation.
package proto;

public @interface Protobuf {
}
