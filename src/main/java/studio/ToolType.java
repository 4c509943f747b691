/*
 * Names the three editing tools: TRIM, SPLIT and ADD_MUSIC.
 */
package studio;

public enum ToolType {
  TRIM,
  SPLIT,
  ADD_MUSIC
  ;

  ToolType(){}}
