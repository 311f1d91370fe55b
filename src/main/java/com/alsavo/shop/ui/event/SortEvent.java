/*
 * An empty class with no fields or methods, so only its type can carry meaning.
 */
package com.alsavo.shop.ui.event;

public class SortEvent {
}
