// Stand-in for the Meishe SDK (com.meicam.sdk), a vendor video SDK no registry serves: the engine does no
// capture, rendering or encoding (it reports that it did nothing); timelines, tracks and captions hold what is
// added to them, so editing code can run. Only the members the app calls.
package com.meicam.sdk;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared state of captions and stickers: time range, z order and a 2D transform kept as set. As nothing is
 * rendered, the bounding box has no size: its four corners are the object's position.
 */
abstract class NvsPlacedObject extends NvsObject {
    long inPoint;
    long outPoint;
    float zValue;
    PointF translation = new PointF();
    PointF anchor = new PointF();
    float scaleX = 1f;
    float scaleY = 1f;
    float rotationZ;

    NvsPlacedObject(long inPoint, long outPoint) {
        this.inPoint = inPoint;
        this.outPoint = outPoint;
    }

    /** Attachments a template put on the object (e.g. "MSTemplate-ReplaceId"); "" when there is none. */
    public String getTemplateAttachment(String key) {
        Object v = getAttachment("template:" + key);
        return v != null ? v.toString() : "";
    }

    public long getInPoint() {
        return inPoint;
    }

    public long getOutPoint() {
        return outPoint;
    }

    public float getZValue() {
        return zValue;
    }

    public void setZValue(float zValue) {
        this.zValue = zValue;
    }

    public float getRotationZ() {
        return rotationZ;
    }

    public void setRotationZ(float rotationZ) {
        this.rotationZ = rotationZ;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    void translate(PointF offset) {
        translation = new PointF(translation.x + offset.x, translation.y + offset.y);
    }

    void rotate(float angle, PointF center) {
        rotationZ += angle;
        if (center == null) return;
        double rad = Math.toRadians(angle);
        float dx = translation.x - center.x, dy = translation.y - center.y;
        translation = new PointF((float) (center.x + dx * Math.cos(rad) - dy * Math.sin(rad)),
            (float) (center.y + dx * Math.sin(rad) + dy * Math.cos(rad)));
    }

    void scale(float factor, PointF center) {
        scaleX *= factor;
        scaleY *= factor;
        if (center == null) return;
        translation = new PointF(center.x + (translation.x - center.x) * factor, center.y + (translation.y - center.y) * factor);
    }

    List<PointF> box() {
        List<PointF> points = new ArrayList<>(4);
        for (int i = 0; i < 4; i++) points.add(new PointF(translation.x, translation.y));
        return points;
    }
}
