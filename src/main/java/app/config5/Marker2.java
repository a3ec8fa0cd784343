package app.config5;

import app.annotation.Generated;

@Generated
public interface Marker2 {}
