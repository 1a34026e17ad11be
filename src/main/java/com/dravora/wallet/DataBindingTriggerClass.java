/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.dravora.wallet;

public class DataBindingTriggerClass {
}
