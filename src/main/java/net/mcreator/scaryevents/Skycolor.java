/*
 * Declares an empty public class that holds no fields or methods.
 */
package net.mcreator.scaryevents;

public class Skycolor {

}
