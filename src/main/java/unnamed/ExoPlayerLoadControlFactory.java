/*
 * On each get, supplies a new media3 load control built over a new ChunkBuffer with the integer
 * settings 50000, 50000, 1000 and 2000 and a false flag.
 */
package unnamed;

public final class ExoPlayerLoadControlFactory implements LoadControlSupplier {

    @Override
    public final Object get() {
        androidx.media3.exoplayer.c create = new androidx.media3.exoplayer.c(
                new ChunkBuffer(),
                50000,
                50000,
                1000,
                2000,
                false
        );
        return create;
    }
}
