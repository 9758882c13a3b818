package unnamed;

public interface ResourceHandle2 extends AutoCloseable {
}
