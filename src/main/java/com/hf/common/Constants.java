/*
 * Declares no members, and final stops any class from extending it.
 */
package com.hf.common;

public final class Constants {
}
