/*
 * Applies a RenderEffect to a RenderNode, returning whether RenderNode.setRenderEffect changed the
 * node's effect.
 */
package com.melrivio.carshare.ble.support;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;

public final class RenderEffectHelper {
    public static boolean applyRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        return renderNode.setRenderEffect(renderEffect);
    }
}
