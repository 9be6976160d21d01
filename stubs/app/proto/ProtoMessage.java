/* Thinnest stand-in for a datatransport event message under a renamed name; no job runs it. */
package app.proto;

public class ProtoMessage {
}
