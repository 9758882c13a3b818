/*
 * Parses a downloaded model bundle into named float tensors, renames them through the catalog's
 * alias map, and builds a catalog from them. It then makes sure each listed spec has its rule
 * file: missing files with a URL are downloaded, and the others go straight to the per-spec
 * callback. A parse, rename or build failure leaves the catalog null and skips the spec step.
 * Crash-shield checks guard the store and catalog parts, so a class already marked as crashing is
 * not run.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ModelBundleLoader implements FileDownloadTask.DownloadCallback {
    /**
     * The specs handled after the bundle loads. Each element is cast to ModelSpecs.Spec.
     */
    public final ArrayList entries;

    public ModelBundleLoader(ArrayList entries) {
        this.entries = entries;
    }

    @Override
    public final void onDownloaded(File file) {
        file.getClass();
        HashMap defaults = ModelCatalog.defaults;
        ModelStore modelStore = ModelStore.INSTANCE;
        HashMap map;
        parsed: {
            invalid: {
                if (!CrashShield.crashingObjects.contains(ModelStore.class)) {
                    try {
                        // Layout: 4-byte little-endian header length, a JSON header of tensor shapes, then float data
                        InputStream stream = new FileInputStream(file);
                        DataInputStream dataStream = new DataInputStream(stream);
                        int available;
                        byte[] bytes;
                        try {
                            // The whole file is read into one array whose size comes from
                            // available().
                            available = stream.available();
                            bytes = new byte[available];
                            dataStream.readFully(bytes);
                        } finally {
                            dataStream.close();
                        }
                        // Files shorter than 4 bytes, or a header length that runs past the end,
                        // fall through to a null map.
                        if (available >= 4) {
                            ByteBuffer buffer = ByteBuffer.wrap(bytes, 0, 4);
                            buffer.order(ByteOrder.LITTLE_ENDIAN);
                            int headerLength = buffer.getInt();
                            // The offset starts just past the header. For example, a header length
                            // of 20 puts the first tensor at byte 24.
                            int offset = headerLength + 4;
                            if (available >= offset) {
                                String header = new String(bytes, 4, headerLength, Charsets.UTF_8);
                                JSONObject shapes = new JSONObject(header);
                                JSONArray names = shapes.names();
                                int count = names.length();
                                String[] keys = new String[count];
                                for (int i = 0; i < count; i++) {
                                    keys[i] = names.getString(i);
                                }
                                int size = 1;
                                if (count > 1) {
                                    // Tensors are read in sorted key order, so the data section
                                    // must follow that order rather than the JSON order.
                                    Arrays.sort(keys);
                                }
                                map = new HashMap<>();
                                int k = 0;
                                while (k < count) {
                                    String key = keys[k];
                                    if (key != null) {
                                        JSONArray dims = shapes.getJSONArray(key);
                                        int rank = dims.length();
                                        int[] shape = new int[rank];
                                        for (int j = 0; j < rank; j++) {
                                            // size becomes the product of all dimensions. For
                                            // example, shape [2, 3] needs 6 floats, or 24 bytes.
                                            size *= shape[j] = dims.getInt(j);
                                        }
                                        int byteCount = size * 4;
                                        int end = offset + byteCount;
                                        // If any tensor would run past the end of the data, the
                                        // whole bundle is rejected and the map becomes null.
                                        if (end > available) {
                                            break invalid;
                                        }
                                        ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                                        data.order(ByteOrder.LITTLE_ENDIAN);
                                        Tensor tensor = new Tensor(shape);
                                        data.asFloatBuffer().get(tensor.data, 0, size);
                                        map.put(key, tensor);
                                        offset = end;
                                    }
                                    k++;
                                    // size is reset so that each tensor's element count starts
                                    // again from 1.
                                    size = 1;
                                }
                                break parsed;
                            }
                        }
                    } catch (Exception unused) {
                    } catch (Throwable th) {
                        CrashShield.handleThrowable(ModelStore.class, th);
                    }
                }
            }
            map = null;
        }
        HashMap renamed;
        remapped: {
            missing: {
                if (map != null) {
                    renamed = new HashMap<>();
                    Map aliases;
                    if (!CrashShield.crashingObjects.contains(ModelCatalog.class)) {
                        try {
                            aliases = ModelCatalog.defaults;
                        } catch (Throwable th2) {
                            CrashShield.handleThrowable(ModelCatalog.class, th2);
                            aliases = null;
                        }
                    } else {
                        aliases = null;
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String str = (String) entry.getKey();
                        // Keys present in the alias map are renamed, and keys absent from it keep
                        // their names. A key that maps to null aborts the remap and gives a null
                        // result.
                        if (aliases != null && aliases.containsKey(entry.getKey())) {
                            str = (String) aliases.get(entry.getKey());
                            if (str == null) {
                                break missing;
                            }
                        }
                        renamed.put(str, entry.getValue());
                    }
                    break remapped;
                }
            }
            renamed = null;
        }
        ModelCatalog modelCatalog;
        if (renamed != null) {
            try {
                // A failing catalog constructor also gives null, which skips the spec loop.
                modelCatalog = new ModelCatalog(renamed);
            } catch (Exception unused) {
                modelCatalog = null;
            }
        } else {
            modelCatalog = null;
        }
        if (modelCatalog != null) {
            for (ModelSpecs.Spec spec : (ArrayList<ModelSpecs.Spec>) this.entries) {
                // Each spec's rule file lives in the store directory and is named from its id and
                // base name with a "_rule" suffix.
                String fileName = spec.id + "_" + spec.baseName + "_rule";
                String url = spec.url;
                CacheFileCallback callback = new CacheFileCallback(spec, modelCatalog);
                File ruleFile = new File(ModelStore.getDirectory(), fileName);
                // Existing files, and specs with no URL, go straight to the callback. A spec with
                // no URL and no file still calls it with the missing file.
                if (url != null && !ruleFile.exists()) {
                    new FileDownloadTask(url, ruleFile, callback).execute(new String[0]);
                    continue;
                }
                callback.onDownloaded(ruleFile);
            }
        }
    }
}
