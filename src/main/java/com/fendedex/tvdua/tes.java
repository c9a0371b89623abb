/*
 * Declares no members; Facebook implements it without gaining any behaviour.
 */
package com.fendedex.tvdua;

public interface tes {}
