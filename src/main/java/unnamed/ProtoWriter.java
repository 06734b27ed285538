/*
 * Protobuf field writer that turns typed values into calls on a CodedSizes output. It registers
 * itself as that output's writer, so nested schemas write through the same object.
 */
package unnamed;

public final class ProtoWriter {
    public final CodedSizes output;

    public ProtoWriter(CodedSizes codedOutputStreamWriter) {
        Checks.checkNotNull(codedOutputStreamWriter, "output");
        this.output = codedOutputStreamWriter;
        // writeGroup depends on this back reference, because it passes c.writer to the schema that
        // writes the group body.
        codedOutputStreamWriter.writer = this;
    }

    public final void writeDouble(int i, double d) {
        // Doubles and floats are written as their raw IEEE bit patterns in fixed-width fields.
        this.output.writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    public final void writeFloat(int i, float f) {
        this.output.writeFixed32(i, Float.floatToRawIntBits(f));
    }

    public final void writeInt32(int i, int i2) {
        this.output.writeVarint32(i, CodedSizes.encodeInt32(i2));
    }

    public final void writeInt64(int i, long j) {
        this.output.writeVarint64(i, CodedSizes.encodeInt64(j));
    }

    public final void writeMessage(int i, Object obj, ProtoSchema schema) {
        this.output.writeMessage(i, (ProtoMessage5) obj, schema);
    }

    public final void writeGroup(int i, Object obj, ProtoSchema schema) {
        CodedSizes c = output;
        ProtoMessage5 messagelite = (ProtoMessage5) obj;
        // Wire type 3 opens a group and 4 closes it, both tagged with the same field number.
        c.writeTag(i, 3);
        schema.writeTo(messagelite, c.writer);
        c.writeTag(i, 4);
    }
}
