package app.export3;

public enum EncodeMode {
    CRF,
    SPEED
}
