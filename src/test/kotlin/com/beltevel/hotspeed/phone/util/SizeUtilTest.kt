/*
 * Runs one list of byte counts through three Long extensions, which give the value with its unit,
 * the unit alone and the value alone. It then checks SizeUtil.byteFormat with and without its
 * unit, and every step is 1024-based.
 */
package com.beltevel.hotspeed.phone.util

import com.beltevel.hotspeed.phone.common.extension.transformToSize
import com.beltevel.hotspeed.phone.common.extension.transformToUnit
import com.beltevel.hotspeed.phone.common.extension.transformUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Size formatting: SizeUtil.byteFormat and the Long extensions of common/extension/Long.kt. */
@RunWith(RobolectricTestRunner::class)
class SizeUtilTest {
    @Test
    fun sizeFormattingUnitsZeroNegativeAndBoundaries() {
        val kb = 1024L; val mb = kb * kb; val gb = mb * kb; val tb = gb * kb
        // mb - 1 is 1023.999 KB and is expected as 1,024 KB, not 1 MB; 1,536,000 bytes is 1.46 MB
        // and is expected as 1.5 MB.
        val sizes = listOf(-5L, 0L, 1L, 1023L, kb, 1536L, mb - 1, mb, 1_536_000L, gb, 5 * gb / 2, tb)
        assertEquals(listOf("0", "0", "1 B", "1,023 B", "1 KB", "1.5 KB", "1,024 KB", "1 MB", "1.5 MB", "1 GB",
            "2.5 GB", "1 TB"), sizes.map { it.transformUnit() })
        assertEquals(listOf("", "", "B", "B", "KB", "KB", "KB", "MB", "MB", "GB", "GB", "TB"), sizes.map { it.transformToUnit() })
        assertEquals(listOf("0", "0", "1", "1,023", "1", "1.5", "1,024", "1", "1.5", "1", "2.5", "1"),
            sizes.map { it.transformToSize() })

        // Unlike the extensions, byteFormat keeps negatives in bytes, uses two decimals without
        // grouping and stops at TB.
        assertEquals(listOf("-5 B", "0 B", "1023 B", "1.00 KB", "1.50 KB", "1.00 MB", "2.50 GB", "1.00 TB", "1024.00 TB"),
            listOf(-5L, 0L, 1023L, kb, 1536L, mb, 5 * gb / 2, tb, tb * kb).map { SizeUtil.byteFormat(it, true) })
        assertEquals("1.50", SizeUtil.byteFormat(1536, false))
        assertEquals("400", SizeUtil.byteFormat(400, false))
    }
}
