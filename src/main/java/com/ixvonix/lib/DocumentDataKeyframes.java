/*
 * Yields Lottie DocumentData from a keyframe list: g ignores the progress fraction and returns the
 * given keyframe's b value cast to DocumentData.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public final class DocumentDataKeyframes extends gR {
    @Override
    public final Object g(fR keyframe, float f) {
        return (DocumentData) keyframe.b;
    }

    public DocumentDataKeyframes(List list) {
        super(list);
    }
}
