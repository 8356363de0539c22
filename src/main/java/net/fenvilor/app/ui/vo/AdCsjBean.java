/*
 * Empty class with no fields or methods, holding no data.
 */
package net.fenvilor.app.ui.vo;

public class AdCsjBean {
}
