/*
 * Stand-in for LitePal's LitePalSupport (not served): Bizhi extends it and calls nothing on it.
 */
package org.litepal.crud;

public class LitePalSupport {
}
