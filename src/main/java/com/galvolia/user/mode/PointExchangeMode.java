package com.galvolia.user.mode;

/**
 * Result of a points exchange (parsed by UserApiImpl$5; no field is read).
 */
public class PointExchangeMode {
}
