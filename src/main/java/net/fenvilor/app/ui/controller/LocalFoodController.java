package net.fenvilor.app.ui.controller;

/**
 * Declares no fields or methods, so it adds no behavior.
 */
public class LocalFoodController {
}
