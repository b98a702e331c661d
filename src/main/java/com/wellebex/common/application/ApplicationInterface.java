package com.wellebex.common.application;

/**
 * Marks a module's application entry.
 */
public interface ApplicationInterface {
}
