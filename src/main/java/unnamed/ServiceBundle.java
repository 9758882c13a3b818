/*
 * Holds an executor, a WorkSpecStore, a ViewEventListener and a ClockSource in final fields set
 * once by the constructor; it has no behavior of its own.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * 服務包
 */
public final class ServiceBundle {

    /** 執行器 */
    public final Executor executor;

    /** 配置 */
    public final WorkSpecStore config;

    /** 仓库 */
    public final ViewEventListener repository;

    /** 時钟 */
    public final ClockSource clock;

    public ServiceBundle(Executor executor, WorkSpecStore config, ViewEventListener repository, ClockSource clock) {
        this.executor = executor;
        this.config = config;
        this.repository = repository;
        this.clock = clock;
    }
}
