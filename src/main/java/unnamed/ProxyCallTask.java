package unnamed;

// zvn subclass bound to an rvn, created with a fixed tag and fixed numeric parameters.

public final class ProxyCallTask extends zvn {
  public final rvn connector;

  public ProxyCallTask(rvn connector, evn latch) {
        // Tag and numbers are fixed; only the connector and latch vary per instance.
        super(connector, latch, "itfnnk", 59, 57, 61, 72, j5n.f(w8n.class));
        this.connector = connector;
    }
}
