/*
 * An immutable value that holds an input image format, a list of output formats, and two
 * ImageConfigs.Output edges, one main and one postview. At construction only the format list is
 * null-checked. equals accepts any ImageConfigs.Base and reads its getters, so another
 * implementation with the same values compares equal. hashCode mixes the four fields with a
 * multiply-xor chain.
 */
package unnamed;

import java.util.List;

public final class ImageFormatConfig extends ImageConfigs.Base {
    public final Edge<ImageConfigs.Output> edge;
    public final int inputFormat;
    public final List<Integer> outputFormats;
    public final Edge<ImageConfigs.Output> postviewEdge;

    public ImageFormatConfig(Edge<ImageConfigs.Output> edge, Edge<ImageConfigs.Output> postviewEdge, int inputFormat, List<Integer> outputFormats) {
        this.edge = edge;
        this.postviewEdge = postviewEdge;
        this.inputFormat = inputFormat;
        if (outputFormats == null) {
            ValueChecks.failNull("Null outputFormats");
            // throw null raises a NullPointerException, so construction cannot go on even if
            // failNull returns normally.
            throw null;
        }
        this.outputFormats = outputFormats;
    }

    @Override
    public final Edge<ImageConfigs.Output> getEdge() {
        return this.edge;
    }

    @Override
    public final int getInputFormat() {
        return this.inputFormat;
    }

    @Override
    public final List<Integer> getOutputFormats() {
        return this.outputFormats;
    }

    @Override
    public final Edge<ImageConfigs.Output> getPostviewEdge() {
        return this.postviewEdge;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed prefix is "In{", not the class name.
        sb.append("In{");
        sb.append("edge=");
        sb.append(this.edge);
        sb.append(", ");
        sb.append("postviewEdge=");
        sb.append(this.postviewEdge);
        sb.append(", ");
        sb.append("inputFormat=");
        sb.append(this.inputFormat);
        sb.append(", ");
        sb.append("outputFormats=");
        sb.append(this.outputFormats);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImageConfigs.Base)) {
            return false;
        }
        ImageConfigs.Base that = (ImageConfigs.Base) o;
        // The edges and the format list are compared with equals, and the int input format with
        // !=. Any one mismatch makes the result false.
        if (!this.edge.equals(that.getEdge()) || !this.postviewEdge.equals(that.getPostviewEdge()) || this.inputFormat != that.getInputFormat() || !this.outputFormats.equals(that.getOutputFormats())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With K = 1000003 the hash is ((((edge^K)*K ^ postview)*K ^ inputFormat)*K) ^
        // outputFormats. The int multiplications wrap silently on overflow. Fields that are equal
        // under equals give equal hashes.
        return ((((((this.edge.hashCode() ^ 1000003) * 1000003) ^ this.postviewEdge.hashCode()) * 1000003) ^ this.inputFormat) * 1000003) ^ this.outputFormats.hashCode();
    }
}
