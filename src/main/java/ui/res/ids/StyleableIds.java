/*
 * Holds int arrays of attribute ids together with int constants that give positions inside those
 * arrays. Each constant named after an array plus IndexN holds N, a position in that array; for
 * example largeAttrsIndex35 = 35 is the last slot of the 36-entry largeAttrs. Every array lists
 * its ids in ascending order, so inserting an id shifts every later index of that array.
 */
package ui.res.ids;

public final class StyleableIds {

  /**
   * fiveAttrs has five entries, so its indices run 0 to 4; the constants for several arrays are
   * interleaved in this list.
   */
  public static final int fiveAttrsIndex3 = 3;

  public static final int sevenAttrsIndex2 = 2;

  public static final int fiveAttrsIndex4 = 4;

  public static final int sevenAttrsIndex3 = 3;

  public static final int sevenAttrsIndex4 = 4;

  /**
   * Positions in fiveAttrsPrefix, whose four ids are the first four of fiveAttrs, so these values
   * also point at the same ids in fiveAttrs.
   */
  public static final int fiveAttrsPrefixIndex0 = 0;

  public static final int sevenAttrsIndex5 = 5;

  public static final int fiveAttrsPrefixIndex1 = 1;

  public static final int sevenAttrsIndex6 = 6;

  public static final int fiveAttrsPrefixIndex2 = 2;

  public static final int fiveAttrsPrefixIndex3 = 3;

  /**
   * extendedAttrs and duplicateExtendedAttrs hold the same ten ids in the same order, so their
   * index constants agree.
   */
  public static final int extendedAttrsIndex0 = 0;

  public static final int extendedAttrsIndex1 = 1;

  public static final int largeAttrsIndex0 = 0;

  public static final int extendedAttrsIndex2 = 2;

  public static final int largeAttrsIndex1 = 1;

  public static final int extendedAttrsIndex3 = 3;

  public static final int largeAttrsIndex2 = 2;

  public static final int extendedAttrsIndex4 = 4;

  public static final int largeAttrsIndex3 = 3;

  public static final int extendedAttrsIndex5 = 5;

  public static final int largeAttrsIndex4 = 4;

  public static final int extendedAttrsIndex6 = 6;

  public static final int largeAttrsIndex5 = 5;

  public static final int extendedAttrsIndex7 = 7;

  public static final int largeAttrsIndex6 = 6;

  public static final int extendedAttrsIndex8 = 8;

  public static final int largeAttrsIndex7 = 7;

  public static final int extendedAttrsIndex9 = 9;

  public static final int largeAttrsIndex8 = 8;

  public static final int largeAttrsIndex9 = 9;

  public static final int duplicateExtendedAttrsIndex0 = 0;

  public static final int largeAttrsIndex10 = 10;

  public static final int duplicateExtendedAttrsIndex1 = 1;

  public static final int largeAttrsIndex11 = 11;

  public static final int duplicateExtendedAttrsIndex2 = 2;

  public static final int largeAttrsIndex12 = 12;

  public static final int duplicateExtendedAttrsIndex3 = 3;

  public static final int largeAttrsIndex13 = 13;

  public static final int duplicateExtendedAttrsIndex4 = 4;

  public static final int largeAttrsIndex14 = 14;

  public static final int duplicateExtendedAttrsIndex5 = 5;

  public static final int largeAttrsIndex15 = 15;

  public static final int duplicateExtendedAttrsIndex6 = 6;

  public static final int largeAttrsIndex16 = 16;

  public static final int duplicateExtendedAttrsIndex7 = 7;

  public static final int largeAttrsIndex17 = 17;

  public static final int duplicateExtendedAttrsIndex8 = 8;

  public static final int largeAttrsIndex18 = 18;

  public static final int duplicateExtendedAttrsIndex9 = 9;

  /**
   * Index constants are not interchangeable between arrays: the id at commonAttrsIndex3 sits at
   * index 5 of extendedAttrs.
   */
  public static final int commonAttrsIndex0 = 0;

  public static final int largeAttrsIndex19 = 19;

  public static final int commonAttrsIndex1 = 1;

  public static final int largeAttrsIndex20 = 20;

  public static final int commonAttrsIndex2 = 2;

  public static final int largeAttrsIndex21 = 21;

  public static final int commonAttrsIndex3 = 3;

  public static final int largeAttrsIndex22 = 22;

  public static final int commonAttrsIndex4 = 4;

  public static final int largeAttrsIndex23 = 23;

  public static final int commonAttrsIndex5 = 5;

  public static final int largeAttrsIndex24 = 24;

  public static final int largeAttrsIndex25 = 25;

  public static final int twelveAttrsIndex0 = 0;

  public static final int largeAttrsIndex26 = 26;

  public static final int twelveAttrsIndex1 = 1;

  public static final int largeAttrsIndex27 = 27;

  public static final int twelveAttrsIndex2 = 2;

  public static final int largeAttrsIndex28 = 28;

  public static final int twelveAttrsIndex3 = 3;

  public static final int largeAttrsIndex29 = 29;

  public static final int twelveAttrsIndex4 = 4;

  public static final int largeAttrsIndex30 = 30;

  public static final int twelveAttrsIndex5 = 5;

  public static final int largeAttrsIndex31 = 31;

  public static final int twelveAttrsIndex6 = 6;

  public static final int largeAttrsIndex32 = 32;

  public static final int twelveAttrsIndex7 = 7;

  public static final int largeAttrsIndex33 = 33;

  public static final int twelveAttrsIndex8 = 8;

  public static final int largeAttrsIndex34 = 34;

  public static final int twelveAttrsIndex9 = 9;

  public static final int largeAttrsIndex35 = 35;

  public static final int twelveAttrsIndex10 = 10;

  public static final int twelveAttrsIndex11 = 11;

  /**
   * Only positions 1 and 2 of the three-entry threeAttrs have constants; position 0 has none.
   */
  public static final int threeAttrsIndex1 = 1;

  public static final int threeAttrsIndex2 = 2;

  public static final int singleAttrsIndex0 = 0;

  /**
   * Likewise only positions 2 and 3 of fourAttrs are named.
   */
  public static final int fourAttrsIndex2 = 2;

  public static final int fiveAttrsIndex0 = 0;

  public static final int fourAttrsIndex3 = 3;

  public static final int fiveAttrsIndex1 = 1;

  public static final int fiveAttrsIndex2 = 2;

  /**
   * sevenAttrs has constants for positions 1 to 6; position 0 has none.
   */
  public static final int sevenAttrsIndex1 = 1;

  public static final int[] commonAttrs = new int[]{16843247,16843248,16843249,2130968938,2130969599,2130969600};

  public static final int[] twelveAttrs = new int[]{16843250,16843251,16843252,16843253,16843254,16843255,2130968931,2130968932,2130968933,2130968937,2130969370,2130969422};

  /**
   * The single id here is also the last entry of fiveAttrs.
   */
  public static final int[] singleAttrs = new int[]{2130969776};

  public static final int[] fiveAttrs = new int[]{16842930,16843256,2130968990,2130968991,2130969776};

  public static final int[] fiveAttrsPrefix = new int[]{16842930,16843256,2130968990,2130968991};

  /**
   * 36 ids, indexed 0 to 35 by the largeAttrsIndex constants.
   */
  public static final int[] largeAttrs = new int[]{16842754,16842765,16842766,16842994,16843233,16843238,16843240,16843241,16843242,16843243,16843244,16843245,16843246,16843491,16844124,16844129,2130968631,2130968633,2130968925,2130968928,2130968978,2130968980,2130969075,2130969102,2130969107,2130969135,2130969165,2130969174,2130969383,2130969410,2130969497,2130969530,2130969543,2130969598,2130969727,2130969794};

  public static final int[] threeAttrs = new int[]{16843239,2130969130,2130969384};

  public static final int[] fourAttrs = new int[]{16843039,16843040,2130969312,2130969317};

  /**
   * Its first id also appears in largeAttrs, at position 3.
   */
  public static final int[] sevenAttrs = new int[]{16842994,16843062,2130968626,2130969322,2130969494,2130969537,2130969773};

  /**
   * Contains all six commonAttrs ids, at positions 0 to 2 and 5 to 7, plus four more.
   */
  public static final int[] extendedAttrs = new int[]{16843247,16843248,16843249,16843627,16843628,2130968938,2130969599,2130969600,2130969608,2130969609};

  public static final int[] duplicateExtendedAttrs = new int[]{16843247,16843248,16843249,16843627,16843628,2130968938,2130969599,2130969600,2130969608,2130969609};

}
