/*
 * Serializable holder of five string fields with plain getters and setters. Nothing here checks
 * the values or links them to each other, and every field except Label stays null until its setter
 * runs.
 */
package com.elvivan.galvafen.bean;

import java.io.Serializable;

public class AigcBean implements Serializable {
    /**
     * Label starts as "1" rather than null, so an instance whose setLabel is never called still
     * reports "1". Calling setLabel(null) replaces it with null.
     */
    private String Label = "1";
    private String ProduceID;
    private String ContentProducer;
    private String ContentPropagator;
    private String PropagateID;

    public String getContentProducer() {
        return ContentProducer;
    }

    public String getContentPropagator() {
        return ContentPropagator;
    }

    public String getLabel() {
        return Label;
    }

    public String getProduceID() {
        return ProduceID;
    }

    public String getPropagateID() {
        return PropagateID;
    }

    public void setContentProducer(String contentProducer) {
        ContentProducer = contentProducer;
    }

    public void setContentPropagator(String contentPropagator) {
        ContentPropagator = contentPropagator;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public void setProduceID(String produceID) {
        ProduceID = produceID;
    }

    public void setPropagateID(String propagateID) {
        PropagateID = propagateID;
    }
}
