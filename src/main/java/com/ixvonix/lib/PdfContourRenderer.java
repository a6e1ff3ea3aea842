/*
 * Renders the visible part of a PDF page into a new bitmap and hands it to an Rx single observer.
 * The painting's size is scaled, using 2048 per side when no bitmap is loaded, and then clipped to
 * the view using the pan offsets. The page is drawn with a matrix that fits it to that scaled size
 * and shifts it so the first visible pixel lands at the bitmap's origin. subscribe does nothing
 * when the loader has no open page, and in that case the emitter gets no signal.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;

public final class PdfContourRenderer {
    /**
     * Pan offset in view pixels. A negative value means the painting's left edge is off screen.
     */
    public final float offsetX;
    public final float offsetY;
    public final float scale;
    public final PaintingLoader pdf;
    public final int viewWidth;
    public final int viewHeight;

    public PdfContourRenderer(PaintingLoader paintingLoader, float scale, float offsetX, int viewWidth, float offsetY, int viewHeight) {
        this.pdf = paintingLoader;
        this.scale = scale;
        this.offsetX = offsetX;
        this.viewWidth = viewWidth;
        this.offsetY = offsetY;
        this.viewHeight = viewHeight;
    }

    public final void subscribe(RxEmitter emitter) {
        PaintingLoader paintingLoader = this.pdf;
        PdfRenderer.Page page = paintingLoader.page;
        if (page != null) {
            long currentTimeMillis = System.currentTimeMillis();
            Bitmap bitmap = paintingLoader.paintingBitmap;
            float scale = this.scale;
            float width = ((float) (bitmap != null ? bitmap.getWidth() : 2048)) * scale;
            Bitmap bitmap2 = paintingLoader.paintingBitmap;
            float height = ((float) (bitmap2 != null ? bitmap2.getHeight() : 2048)) * scale;
            float offsetX = this.offsetX;
            int viewWidth = this.viewWidth;
            // Clip the render area to the visible part of the scaled painting.
            float renderWidth;
            // With offsetX at or above 0, the width is what remains to the view's right edge,
            // capped at the scaled width. With a negative offset, it is the scaled width minus the
            // hidden part, capped at the view width. Example: width 3072 and view 1080 with offset
            // -500 gives 2572, capped to 1080; offset 100 gives 980.
            if (offsetX >= 0.0f) {
                renderWidth = viewWidth - offsetX;
                if (renderWidth > width) {
                    renderWidth = width;
                }
            } else {
                renderWidth = width + offsetX;
                if (!(renderWidth < viewWidth)) {
                    renderWidth = viewWidth;
                }
            }
            float offsetY = this.offsetY;
            int viewHeight = this.viewHeight;
            float renderHeight;
            // The vertical axis is clipped the same way using offsetY and viewHeight.
            if (offsetY >= 0.0f) {
                renderHeight = viewHeight - offsetY;
                if (renderHeight > height) {
                    renderHeight = height;
                }
            } else {
                renderHeight = height + offsetY;
                if (!(renderHeight < viewHeight)) {
                    renderHeight = viewHeight;
                }
            }
            int pageWidth = page.getWidth();
            int pageHeight = page.getHeight();
            Logger2.info("Pv0", StringBuilderUtils.newWithPair(viewWidth, viewHeight, "renderPdfContour, size: (", ", ", "), offset: (").append(offsetX).append(", ").append(offsetY).append("), scale: ").append(scale).append(", pdfSize: (").append(pageWidth).append(", ").append(pageHeight).append("), renderSize: (").append(renderWidth).append(", ").append(renderHeight).append(")").toString());
            // Sizes are truncated to whole pixels. A non-positive size, such as an offset at or
            // past the view edge, makes Bitmap.createBitmap throw IllegalArgumentException.
            int bitmapWidth = (int) renderWidth;
            int bitmapHeight = (int) renderHeight;
            Bitmap createBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            // Taking the smaller of the two axis ratios keeps the page's aspect ratio when it is
            // fitted to the scaled painting size.
            float min = Math.min(width / ((float) page.getWidth()), height / ((float) page.getHeight()));
            // Only a negative offset shifts the page. An offset of -500 gives a translation of
            // 500, and the matrix then moves the page 500 pixels left so its visible part starts
            // at x 0.
            int translateX = -Math.min(0, (int) offsetX);
            int translateY = -Math.min(0, (int) offsetY);
            Rect rect = new Rect(0, 0, bitmapWidth, bitmapHeight);
            StringBuilder sb = new StringBuilder("realScale: ");
            sb.append(min);
            sb.append(", destClip: [");
            sb.append(rect.left);
            sb.append(", ");
            StringBuilderUtils.appendPair(sb, rect.top, ", ", rect.right, ", ");
            Logger2.info("Pv0", sb.append(rect.bottom).append("]").toString());
            Matrix matrix = new Matrix();
            matrix.postScale(min, min);
            matrix.postTranslate(-((float) translateX), -((float) translateY));
            // Mode 1 is RENDER_MODE_FOR_DISPLAY, and the destination clip covers the whole bitmap.
            page.render(createBitmap, rect, matrix, 1);
            Logger2.info("Pv0", "renderPdfContour takes " + (System.currentTimeMillis() - currentTimeMillis) + " ms");
            // Delivery happens at most once. Swapping in DISPOSED means a concurrent dispose or a
            // second emission finds DISPOSED and skips the observer.
            if (!emitter.isDisposed()) {
                Object current = emitter.get();
                DisposableHelper disposed = DisposableHelper.DISPOSED;
                if (current != disposed) {
                    Disposable previous = (Disposable) emitter.getAndSet(disposed);
                    if (previous != disposed) {
                        RxSingleObserver observer = (RxSingleObserver) emitter.downstream;
                        try {
                            if (createBitmap == null) {
                                observer.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                            } else {
                                observer.onSuccess(createBitmap);
                            }
                        } finally {
                            // The replaced disposable is disposed after delivery, even if the
                            // observer throws.
                            if (previous != null) {
                                previous.dispose();
                            }
                        }
                    }
                }
            }
        }
    }
}
