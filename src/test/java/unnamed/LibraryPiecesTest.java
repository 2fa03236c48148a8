/*
 * Plain JUnit checks of each helper in turn: round-trips through Gson, sorting with
 * Collections.sort, reading MediaCodec.CryptoInfo back after set, and the id returned by
 * AppIdSupplier. The Robolectric runner provides the MediaCodec classes and the app's package name
 * that the last two tests use.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodec;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The library pieces in unnamed/: Gson arrays, sort orders, crypto info and the app id. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    @Test
    public void arrayTypeAdapterWritesAndReadsArrays() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(ArrayTypeAdapter.FACTORY).create();
        // The factory is expected to produce the adapter for primitive arrays too.
        assertTrue(gson.getAdapter(int[].class) instanceof ArrayTypeAdapter);
        assertEquals("[1,2,3]", gson.toJson(new int[] {1, 2, 3}));
        assertArrayEquals(new int[] {1, 2, 3}, gson.fromJson("[1,2,3]", int[].class));
        // A JSON null is expected to read as a null array, not an empty one.
        assertNull(gson.fromJson("null", int[].class));
        assertArrayEquals(new String[] {"a", null}, gson.fromJson(gson.toJson(new String[] {"a", null}), String[].class));
        // The nested case has each inner array handled by its own array adapter, including rows of
        // different lengths.
        int[][] nested = gson.fromJson(gson.toJson(new int[][] {{1}, {2, 3}}), int[][].class);
        assertArrayEquals(new int[] {2, 3}, nested[1]);
        assertEquals(2, nested.length);
    }

    @Test
    public void sortOrdersSortNaturallyByComparatorAndNullSafe() {
        List<String> list = new ArrayList<String>(Arrays.asList("b", "c", "a"));
        SortOrder<String> natural = SortOrder.naturalOrder();
        Collections.sort(list, natural);
        assertEquals(Arrays.asList("a", "b", "c"), list);
        Collections.sort(list, SortOrder.wrap(Collections.<String>reverseOrder()));
        assertEquals(Arrays.asList("c", "b", "a"), list);
        // Wrapping something that is already a SortOrder is expected to return that same instance.
        assertSame(natural, SortOrder.wrap(natural));

        List<String> withNulls = new ArrayList<String>(Arrays.asList("b", null, "a", null));
        // nullSafe is expected to put nulls before every non-null value.
        Collections.sort(withNulls, natural.<String>nullSafe());
        assertEquals(Arrays.asList(null, null, "a", "b"), withNulls);
    }

    @Test
    public void cryptoInfoHolderCopiesValuesAndResetsPattern() {
        CryptoInfoHolder holder = new CryptoInfoHolder();
        // A non-zero pattern is set first, so the zero checks below show that set resets it.
        holder.getCryptoInfo().setPattern(new MediaCodec.CryptoInfo.Pattern(1, 9));
        int[] clear = {10, 20};
        int[] encrypted = {30, 40};
        byte[] key = {1};
        byte[] iv = {2};
        holder.set(2, clear, encrypted, key, iv, MediaCodec.CRYPTO_MODE_AES_CBC);

        MediaCodec.CryptoInfo info = holder.getCryptoInfo();
        assertEquals(2, info.numSubSamples);
        // assertSame expects set to keep the arrays themselves rather than copies.
        assertSame(clear, info.numBytesOfClearData);
        assertSame(encrypted, info.numBytesOfEncryptedData);
        assertSame(key, info.key);
        assertSame(iv, info.iv);
        assertEquals(MediaCodec.CRYPTO_MODE_AES_CBC, info.mode);
        assertEquals(0, info.getPattern().getEncryptBlocks());
        assertEquals(0, info.getPattern().getSkipBlocks());
    }

    @Test
    public void appIdSupplierGivesManifestPackage() {
        // The expected id is the package named in the app's manifest.
        assertEquals("com.Solletor.Genius.WeddingCardMaker", new AppIdSupplier(new AppIdModule()).get());
    }
}
