/*
 * Sizes, places and draws an ImagePainter inside a Compose layout node. Measurement and the four
 * intrinsic queries fit the painter's intrinsic size into the incoming constraints through
 * boundedConstraints, which scales that size in scaleSize. Drawing repeats the scaling for the
 * canvas size, aligns the result inside the canvas and draws the painter there with the stored
 * alpha and color filter. When the painter reports Size.c as its intrinsic size, the given size or
 * the child's own measurement is used instead.
 */
package com.ixvonix.lib;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.ScaleFactorKt;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorValueInfo;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class ContentPainterModifier extends InspectorValueInfo implements LayoutModifier, DrawModifier {
    public final ImagePainter painter;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;

    public ContentPainterModifier(ImagePainter painter, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter) {
        super(InspectableValueKt.a());
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    /**
     * Returns the size the painter is drawn at for an available size j. A zero or negative
     * dimension yields Size.b, and an intrinsic size of Size.c yields j itself. Otherwise the
     * intrinsic size is scaled by the factor that contentScale.a computes against j.
     */
    public final long scaleSize(long j) {
        long result;
        if (Size.d(j) <= 0.0F || Size.b(j) <= 0.0F) {
            result = Size.b;
        } else {
            long intrinsicSize = this.painter.intrinsicSize();
            if (intrinsicSize != Size.c) {
                float width = Size.d(intrinsicSize);
                // An infinite or NaN intrinsic dimension takes j's value instead. For example, an
                // infinite intrinsic width and a height of 50, with j of 200 by 100, give a source
                // size of 200 by 50.
                if (Float.isInfinite(width) || Float.isNaN(width)) {
                    width = Size.d(j);
                }
                float height = Size.b(intrinsicSize);
                if (Float.isInfinite(height) || Float.isNaN(height)) {
                    height = Size.b(j);
                }
                long srcSize = SizeKt.a(width, height);
                return ScaleFactorKt.b(srcSize, this.contentScale.a(srcSize, j));
            }
            result = j;
        }
        return result;
    }

    /**
     * Both the scaled content size and the canvas size are rounded to ints before alignment, so
     * the offset is in whole units.
     */
    @Override
    public final void a0(LayoutNodeDrawScope layoutNodeDrawScope) {
        CanvasDrawScope canvasDrawScope = layoutNodeDrawScope.b;
        long scaledSize = scaleSize(canvasDrawScope.j());
        Alignment alignment = this.alignment;
        int i = SizeConstants.DEFAULT;
        long contentSize = IntSizeKt.a(CollectionFactory.roundToInt(Size.d(scaledSize)), CollectionFactory.roundToInt(Size.b(scaledSize)));
        long canvasSize = canvasDrawScope.j();
        long containerSize = IntSizeKt.a(CollectionFactory.roundToInt(Size.d(canvasSize)), CollectionFactory.roundToInt(Size.b(canvasSize)));
        LayoutDirection layoutDirection = layoutNodeDrawScope.getLayoutDirection();
        long offset = alignment.a(contentSize, containerSize, layoutDirection);
        int i2 = IntOffset.c;
        // The packed offset holds x in the upper 32 bits and y in the lower 32. For example, (3L
        // << 32) | 7 gives dx 3 and dy 7, and each int cast keeps the sign of its half.
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 4294967295L);
        // The canvas is moved to the aligned position only while the painter draws.
        canvasDrawScope.c.a.d(dx, dy);
        this.painter.drawTo(layoutNodeDrawScope, scaledSize, this.alpha, this.colorFilter);
        canvasDrawScope.c.a.d(-dx, -dy);
        layoutNodeDrawScope.T();
    }

    /**
     * Turns the incoming constraints into the ones the child is measured with, derived from the
     * painter's intrinsic size.
     */
    public final long boundedConstraints(long j) {
        long targetSize;
        boolean fixedWidth = Constraints.f(j);
        boolean fixedHeight = Constraints.e(j);
        // Constraints already fixed in both directions leave no choice, so they are returned
        // untouched.
        if (fixedWidth && fixedHeight) {
            return j;
        }
        boolean bounded = Constraints.d(j) && Constraints.c(j);
        long intrinsicSize = this.painter.intrinsicSize();
        if (intrinsicSize == Size.c) {
            // Without an intrinsic size there is nothing to scale. Bounded constraints are copied
            // through Constraints.a with their h and g values, and unbounded ones are returned as
            // they are.
            return bounded ? Constraints.a(j, Constraints.h(j), 0, Constraints.g(j), 0, 10) : j;
        }
        // When the constraints are bounded and one direction is fixed, the target is j's h and g
        // values rather than the intrinsic size.
        if (bounded && (fixedWidth || fixedHeight)) {
            targetSize = SizeKt.a(Constraints.h(j), Constraints.g(j));
        } else {
            float width = Size.d(intrinsicSize);
            float height = Size.b(intrinsicSize);
            float constrainedWidth;
            // A finite intrinsic dimension goes through coerceIn with j's bounds for that
            // direction. A non-finite one takes j's j or i value alone.
            if (!Float.isInfinite(width) && !Float.isNaN(width)) {
                int i = SizeConstants.DEFAULT;
                constrainedWidth = RangeUtils.coerceIn(width, Constraints.j(j), Constraints.h(j));
            } else {
                constrainedWidth = Constraints.j(j);
            }
            if (!Float.isInfinite(height) && !Float.isNaN(height)) {
                int i = SizeConstants.DEFAULT;
                targetSize = SizeKt.a(constrainedWidth, RangeUtils.coerceIn(height, Constraints.i(j), Constraints.g(j)));
            } else {
                targetSize = SizeKt.a(constrainedWidth, Constraints.i(j));
            }
        }
        long scaledSize = scaleSize(targetSize);
        // The scaled target is rounded to ints and passed with j through ConstraintsKt.f and e
        // before being copied into the result.
        return Constraints.a(j, ConstraintsKt.f(CollectionFactory.roundToInt(Size.d(scaledSize)), j), 0, ConstraintsKt.e(CollectionFactory.roundToInt(Size.b(scaledSize)), j), 0, 10);
    }

    /**
     * With no painter intrinsic size, this forwards the query to the child. Otherwise the child is
     * asked under the bounded constraints built from i, and the larger of its answer and the
     * scaled height read by Size.b is returned, so the result never falls below the child's value.
     */
    @Override
    public final int c(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (this.painter.intrinsicSize() == Size.c) {
            return intrinsicMeasurable.A(i);
        }
        int measured = intrinsicMeasurable.A(Constraints.h(boundedConstraints(ConstraintsKt.b(i, 0, 13))));
        long scaledSize = scaleSize(SizeKt.a(i, measured));
        return Math.max(CollectionFactory.roundToInt(Size.b(scaledSize)), measured);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentPainterModifier)) {
            return false;
        }
        ContentPainterModifier contentPainterModifier = (ContentPainterModifier) obj;
        // alpha is compared with Float.equals, so NaN alphas match each other and 0.0 differs from
        // -0.0.
        return BO.e(this.painter, contentPainterModifier.painter) && BO.e(this.alignment, contentPainterModifier.alignment) && BO.e(this.contentScale, contentPainterModifier.contentScale) && Float.valueOf(this.alpha).equals(Float.valueOf(contentPainterModifier.alpha)) && BO.e(this.colorFilter, contentPainterModifier.colorFilter);
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combineFloat(this.alpha, (this.contentScale.hashCode() + ((this.alignment.hashCode() + (this.painter.hashCode() * 31)) * 31)) * 31, 31);
        ColorFilter colorFilter = this.colorFilter;
        // A null colorFilter adds 0 to the hash.
        return hash + (colorFilter == null ? 0 : colorFilter.hashCode());
    }

    /**
     * Same scheme as c, but i fills the other slot of ConstraintsKt.b, and the scaled width read
     * by Size.d is compared instead.
     */
    @Override
    public final int k(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (this.painter.intrinsicSize() == Size.c) {
            return intrinsicMeasurable.P(i);
        }
        int measured = intrinsicMeasurable.P(Constraints.g(boundedConstraints(ConstraintsKt.b(0, i, 7))));
        long scaledSize = scaleSize(SizeKt.a(measured, i));
        return Math.max(CollectionFactory.roundToInt(Size.d(scaledSize)), measured);
    }

    /**
     * Same as c, with intrinsicMeasurable.q as the child query.
     */
    @Override
    public final int o(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (this.painter.intrinsicSize() == Size.c) {
            return intrinsicMeasurable.q(i);
        }
        int measured = intrinsicMeasurable.q(Constraints.h(boundedConstraints(ConstraintsKt.b(i, 0, 13))));
        long scaledSize = scaleSize(SizeKt.a(i, measured));
        return Math.max(CollectionFactory.roundToInt(Size.b(scaledSize)), measured);
    }

    /**
     * Same as k, with intrinsicMeasurable.G as the child query.
     */
    @Override
    public final int q(MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (this.painter.intrinsicSize() == Size.c) {
            return intrinsicMeasurable.G(i);
        }
        int measured = intrinsicMeasurable.G(Constraints.g(boundedConstraints(ConstraintsKt.b(0, i, 7))));
        long scaledSize = scaleSize(SizeKt.a(measured, i));
        return Math.max(CollectionFactory.roundToInt(Size.d(scaledSize)), measured);
    }

    @Override
    public final MeasureResult t(MeasureScope measureScope, Measurable measurable, long j) {
        // The child is measured once under the bounded constraints. Its b and c values go to
        // measureScope.i0 along with an empty map and a PlacementBlock holding the placeable.
        Placeable placeable = measurable.V(boundedConstraints(j));
        return measureScope.i0(placeable.b, placeable.c, EmptyMapHolder.INSTANCE, new PlacementBlock(1, placeable));
    }

    @Override
    public final String toString() {
        return "ContentPainterModifier(painter=" + this.painter + ", alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
}
