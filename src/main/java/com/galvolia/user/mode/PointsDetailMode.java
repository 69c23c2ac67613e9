package com.galvolia.user.mode;

/**
 * One points detail row (parsed by UserApiImpl$9; no field is read).
 */
public class PointsDetailMode {
}
