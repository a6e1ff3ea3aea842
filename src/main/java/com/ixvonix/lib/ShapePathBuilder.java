/*
 * Records a shape's outline as path operations, plus a parallel list of shadow operations. It
 * tracks the current end point and the angle the shadow faces. lineTo appends a line and first
 * bridges any turn in shadow direction with an arc shadow at the corner. applyToPath replays the
 * recorded operations onto an Android Path through a Matrix. reset clears both lists and sets the
 * start point and angles.
 */
package com.ixvonix.lib;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ShapePathBuilder {

    public final ArrayList operations = new ArrayList();
    public final ArrayList shadowOperations = new ArrayList();
    public float startY;
    public float endX;
    public float endY;
    public float currentShadowAngle;
    public float endShadowAngle;

    public ShapePathBuilder() {
        // Starts at (0, 0) with the shadow facing 270 degrees and no sweep.
        reset(0.0f, 270.0f, 0.0f);
    }

    public final void applyToPath(Matrix matrix, Path path) {
        ArrayList arrayList = this.operations;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((PathOperation) arrayList.get(i)).applyToPath(matrix, path);
        }
    }

    public final void reset(float f, float f2, float f3) {
        this.startY = f;
        this.endX = 0.0f;
        this.endY = f;
        this.currentShadowAngle = f2;
        // Wrapped into 0..360, so a start of 270 with a sweep of 180 gives 90.
        this.endShadowAngle = (f2 + f3) % 360.0f;
        this.operations.clear();
        this.shadowOperations.clear();
    }

    // Adds a shadow arc from the current angle to the given one, unless it would turn more than 180 degrees.
    public final void addShadowArc(float f) {
        float f2 = this.currentShadowAngle;
        if (f2 == f) {
            return;
        }
        // The turn from the current angle to the new one, wrapped into 0..360. From 350 to 10
        // gives 20, so an arc is added. From 10 to 350 gives 340, which exceeds 180, so no arc is
        // added and currentShadowAngle is left unchanged here.
        float f3 = ((f - f2) + 360.0f) % 360.0f;
        if (f3 > 180.0f) {
            return;
        }
        float f4 = this.endX;
        float f5 = this.endY;
        // All four bounds are the current end point, so the arc has zero size and sits at the
        // corner.
        ArcOperation arcOperation = new ArcOperation(f4, f5, f4, f5);
        arcOperation.startAngle = this.currentShadowAngle;
        arcOperation.sweepAngle = f3;
        this.shadowOperations.add(new ArcShadowOperation(arcOperation));
        this.currentShadowAngle = f;
    }

    public final void lineTo(float f, float f2) {
        LineOperation lineOperation = new LineOperation();
        lineOperation.x = f;
        lineOperation.y = f2;
        this.operations.add(lineOperation);
        LineShadowOperation lineShadowOperation = new LineShadowOperation(lineOperation, this.endX, this.endY);
        // The shadow faces 270 degrees past the line's own angle. The shadow is built from the old
        // end point, and the end point moves only after the corner arc and the line shadow have
        // been added.
        float shadowAngle = lineShadowOperation.angle() + 270.0f;
        float nextShadowAngle = lineShadowOperation.angle() + 270.0f;
        addShadowArc(shadowAngle);
        this.shadowOperations.add(lineShadowOperation);
        this.currentShadowAngle = nextShadowAngle;
        this.endX = f;
        this.endY = f2;
    }
}
