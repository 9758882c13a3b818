/*
 * Runs one of three deferred tasks chosen by id, and each task reads its own kind of target. Id 0
 * returns a process-wide disk cache that is built on first use. Id 1 builds the profile screen's
 * list of filter options. Any other id opens a fixed link from a TierBenefitsPlanFragment. The
 * target's type must match the id, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.ralverex.popchillapp.data.models.search.product.FilterOption;
import com.ralverex.popchillapp.ui.main.my.MyProfileFragment;
import com.ralverex.popchillapp.ui.main.my.TierBenefitsPlanFragment;

import java.io.File;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyTaskRunner implements Function0 {
    public final int id;
    public final Object target;

    public LazyTaskRunner(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        Object obj = this.target;
        switch (i) {
            case 0:
                ImageLoader2.ImageCacheRequestBuilder loaderBuilder = (ImageLoader2.ImageCacheRequestBuilder) obj;
                SharedConfigHolder sharedConfigHolder = SharedConfigHolder.INSTANCE;
                Context context = loaderBuilder.context;
                DiskCacheStore diskCache;
                // Locking on the holder makes the null check and the assignment one step, so
                // concurrent callers share a single DiskCacheStore instead of each building their
                // own.
                synchronized (sharedConfigHolder) {
                    diskCache = SharedConfigHolder.sharedConfig;
                    if (diskCache == null) {
                        DiskCacheSpec.Builder builder = new DiskCacheSpec.Builder();
                        Bitmap.Config[] supportedConfigs = BitmapConfigs.SUPPORTED;
                        File cacheDir = context.getCacheDir();
                        // A null cache directory fails with IllegalStateException. The result of
                        // mkdirs is not checked, so a directory that already exists passes.
                        if (cacheDir == null) {
                            throw new IllegalStateException("cacheDir == null");
                        }
                        cacheDir.mkdirs();
                        File imageCacheDir = FileUtils.resolve(cacheDir, "image_cache");
                        String separator = DiskCacheConfig.SEPARATOR;
                        builder.directory = DiskCacheConfig.DiskCacheFactory.fromFile(imageCacheDir);
                        diskCache = builder.build();
                        SharedConfigHolder.sharedConfig = diskCache;
                    }
                }
                return diskCache;
            case 1:
                MyProfileFragment myProfileFragment = (MyProfileFragment) obj;
                // Builds four options keyed coupon, brand, category and price, each labelled from
                // a string resource. If any label is null, requireNonNull throws
                // NullPointerException.
                return CollectionBuilders.listOf(new FilterOption[]{new FilterOption("coupon", (String) Objects.requireNonNull(myProfileFragment.getString(2132018495)), false, false, 4, null), new FilterOption("brand", (String) Objects.requireNonNull(myProfileFragment.getString(2132017210)), false, false, 12, null), new FilterOption("category", (String) Objects.requireNonNull(myProfileFragment.getString(2132017302)), false, false, 12, null), new FilterOption("price", (String) Objects.requireNonNull(myProfileFragment.getString(2132017953)), false, false, 12, null)});
            default:
                // Any id other than 0 or 1 lands here and returns Unit once the launch call
                // returns.
                BrowserLauncher.openUrl((TierBenefitsPlanFragment) obj, "https://shortlink.example/gc8z/8zux5nej");
                return Unit.INSTANCE;
        }
    }
}
