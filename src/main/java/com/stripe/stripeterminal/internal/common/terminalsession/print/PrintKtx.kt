package com.stripe.stripeterminal.internal.common.terminalsession.print

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

import com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest

import okio.ByteString.Companion.toByteString

/**
 * Only the one-bit image content is set. Width and height travel with the bytes so the receiver
 * can strip the row padding.
 */
internal fun Bitmap.toPrintToEmbeddedPrinterRequest(): PrintToEmbeddedPrinterRequest {
    return PrintToEmbeddedPrinterRequest(
        PrintToEmbeddedPrinterRequest.PrintContent(
            null,
            PrintToEmbeddedPrinterRequest.PrintContent.OneBitPerPixelImageContent(
                this.width,
                this.height,
                this.toOneBitPerPixelByteArray().toByteString(),
            )
        )
    )
}

/**
 * Convert any bitmap to a monochrome byte array where each pixel is represented by a single bit.
 */
private fun Bitmap.toOneBitPerPixelByteArray(): ByteArray {
    // Thresholding first leaves only pure black or white pixels, so the exact Color.BLACK
    // comparison below is reliable.
    val monoImage = this.toMonochrome()

    val width = monoImage.width
    val height = monoImage.height

    // Get the pixels of the image
    val pixels = IntArray(width * height)
    monoImage.getPixels(pixels, 0, width, 0, 0, width, height)

    // Each row is padded to a whole number of bytes.
    val byteWidth = (width + 7) / 8
    // For example, a width of 10 gives 2 bytes per row, and the 6 low bits of each row's last byte
    // stay zero.
    val output = ByteArray(byteWidth * height)
    for (y in 0 until height) {
        for (x in 0 until width) {
            // Black pixels become set bits.
            val isBlack = pixels[y * width + x] == Color.BLACK

            // ByteArrays are constructed row-wise, so we need to reset the index on a new line.
            val outputIndex = y * byteWidth + x / 8
            // The leftmost pixel goes in the most significant bit. For example, x = 9 lands in
            // byte 1 at shift 6 (mask 0x40).
            val shift = 7 - (x % 8)

            // White pixels need no write because a new ByteArray starts all zero.
            if (isBlack) {
                output[outputIndex] = (output[outputIndex].toInt() or (1 shl shift)).toByte()
            }
        }
    }
    return output
}

private fun Bitmap.toMonochrome(): Bitmap {
    // Create a color matrix that converts to grayscale
    val colorMatrix = ColorMatrix()
    colorMatrix.setSaturation(0F)

    val filter = ColorMatrixColorFilter(colorMatrix)

    val paint = Paint()
    paint.colorFilter = filter

    // Create a new bitmap with the same dimensions as the original
    val outputBitmap = Bitmap.createBitmap(
        this.width,
        this.height,
        Bitmap.Config.ARGB_8888
    )
    // Use a Canvas to draw the original bitmap onto the output bitmap with the filter applied
    val canvas = Canvas(outputBitmap)
    canvas.drawBitmap(
        this,
        0f,
        0f,
        paint
    )

    val pixels = IntArray(this.width * this.height)
    outputBitmap.getPixels(
        pixels,
        0,
        this.width,
        0,
        0,
        this.width,
        this.height
    )

    for (i in pixels.indices) {
        val pixelColor = pixels[i]
        val luminance = Color.luminance(pixelColor)
        // Exactly 0.5 counts as white, so only strictly darker pixels print.
        pixels[i] = if (luminance < .5) {
            Color.BLACK
        } else {
            Color.WHITE
        }
    }

    // Update the bitmap.
    outputBitmap.setPixels(
        pixels,
        0,
        this.width,
        0,
        0,
        this.width,
        this.height
    )

    return outputBitmap
}
