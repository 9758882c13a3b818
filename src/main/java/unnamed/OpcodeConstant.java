/*
 * Holds a fixed set of shared, immutable int wrappers that are created once when the class is
 * initialized, so callers refer to a number through its named constant instead of building a new
 * wrapper. Each constant stores its number in value and nothing else. The class adds no equals or
 * hashCode, so two instances count as equal only when they are the same object. Code that needs a
 * numeric comparison has to read value, while code that compares constants with == depends on
 * every caller using these shared instances.
 */
package unnamed;

/**
 * Final and without setters, so a constant's number cannot change after construction and no
 * subclass can add behaviour.
 */
public final class OpcodeConstant {
   /**
    * Each name is formed from the wrapped number. The lowest is 0, none is above 145, and many
    * numbers in that range have no constant here.
    */
   public static final OpcodeConstant VALUE_0 = new OpcodeConstant(0);
   public static final OpcodeConstant VALUE_8 = new OpcodeConstant(8);
   public static final OpcodeConstant VALUE_9 = new OpcodeConstant(9);
   public static final OpcodeConstant VALUE_11 = new OpcodeConstant(11);
   public static final OpcodeConstant VALUE_12 = new OpcodeConstant(12);
   public static final OpcodeConstant VALUE_13 = new OpcodeConstant(13);
   public static final OpcodeConstant VALUE_14 = new OpcodeConstant(14);
   public static final OpcodeConstant VALUE_15 = new OpcodeConstant(15);
   public static final OpcodeConstant VALUE_17 = new OpcodeConstant(17);
   public static final OpcodeConstant VALUE_20 = new OpcodeConstant(20);
   public static final OpcodeConstant VALUE_42 = new OpcodeConstant(42);
   public static final OpcodeConstant VALUE_43 = new OpcodeConstant(43);
   public static final OpcodeConstant VALUE_45 = new OpcodeConstant(45);
   public static final OpcodeConstant VALUE_47 = new OpcodeConstant(47);
   public static final OpcodeConstant VALUE_48 = new OpcodeConstant(48);
   public static final OpcodeConstant VALUE_54 = new OpcodeConstant(54);
   public static final OpcodeConstant VALUE_61 = new OpcodeConstant(61);
   public static final OpcodeConstant VALUE_67 = new OpcodeConstant(67);
   /**
    * Declaration order is not numeric: 67 is declared before 64 and 66, so nothing should rely on
    * the order of these fields.
    */
   public static final OpcodeConstant VALUE_64 = new OpcodeConstant(64);
   public static final OpcodeConstant VALUE_66 = new OpcodeConstant(66);
   public static final OpcodeConstant VALUE_68 = new OpcodeConstant(68);
   public static final OpcodeConstant VALUE_74 = new OpcodeConstant(74);
   public static final OpcodeConstant VALUE_75 = new OpcodeConstant(75);
   public static final OpcodeConstant VALUE_79 = new OpcodeConstant(79);
   public static final OpcodeConstant VALUE_81 = new OpcodeConstant(81);
   public static final OpcodeConstant VALUE_82 = new OpcodeConstant(82);
   public static final OpcodeConstant VALUE_83 = new OpcodeConstant(83);
   public static final OpcodeConstant VALUE_84 = new OpcodeConstant(84);
   public static final OpcodeConstant VALUE_85 = new OpcodeConstant(85);
   /**
    * 142, 144 and 145 sit between 85 and 87 in the listing, and 142 is declared again further down
    * under another name.
    */
   public static final OpcodeConstant VALUE_142 = new OpcodeConstant(142);
   public static final OpcodeConstant VALUE_144 = new OpcodeConstant(144);
   public static final OpcodeConstant VALUE_145 = new OpcodeConstant(145);
   public static final OpcodeConstant VALUE_87 = new OpcodeConstant(87);
   public static final OpcodeConstant VALUE_88 = new OpcodeConstant(88);
   public static final OpcodeConstant VALUE_89 = new OpcodeConstant(89);
   public static final OpcodeConstant VALUE_90 = new OpcodeConstant(90);
   public static final OpcodeConstant VALUE_91 = new OpcodeConstant(91);
   public static final OpcodeConstant VALUE_93 = new OpcodeConstant(93);
   public static final OpcodeConstant VALUE_95 = new OpcodeConstant(95);
   public static final OpcodeConstant VALUE_96 = new OpcodeConstant(96);
   public static final OpcodeConstant VALUE_97 = new OpcodeConstant(97);
   public static final OpcodeConstant VALUE_98 = new OpcodeConstant(98);
   public static final OpcodeConstant VALUE_99 = new OpcodeConstant(99);
   public static final OpcodeConstant VALUE_100 = new OpcodeConstant(100);
   public static final OpcodeConstant VALUE_101 = new OpcodeConstant(101);
   public static final OpcodeConstant VALUE_102 = new OpcodeConstant(102);
   public static final OpcodeConstant VALUE_103 = new OpcodeConstant(103);
   public static final OpcodeConstant VALUE_104 = new OpcodeConstant(104);
   public static final OpcodeConstant VALUE_105 = new OpcodeConstant(105);
   public static final OpcodeConstant VALUE_106 = new OpcodeConstant(106);
   public static final OpcodeConstant VALUE_107 = new OpcodeConstant(107);
   public static final OpcodeConstant VALUE_108 = new OpcodeConstant(108);
   public static final OpcodeConstant VALUE_109 = new OpcodeConstant(109);
   public static final OpcodeConstant VALUE_110 = new OpcodeConstant(110);
   public static final OpcodeConstant VALUE_111 = new OpcodeConstant(111);
   public static final OpcodeConstant VALUE_112 = new OpcodeConstant(112);
   public static final OpcodeConstant VALUE_113 = new OpcodeConstant(113);
   public static final OpcodeConstant VALUE_114 = new OpcodeConstant(114);
   public static final OpcodeConstant VALUE_115 = new OpcodeConstant(115);
   public static final OpcodeConstant VALUE_116 = new OpcodeConstant(116);
   public static final OpcodeConstant VALUE_117 = new OpcodeConstant(117);
   public static final OpcodeConstant VALUE_118 = new OpcodeConstant(118);
   public static final OpcodeConstant VALUE_119 = new OpcodeConstant(119);
   public static final OpcodeConstant VALUE_120 = new OpcodeConstant(120);
   public static final OpcodeConstant VALUE_121 = new OpcodeConstant(121);
   public static final OpcodeConstant VALUE_122 = new OpcodeConstant(122);
   public static final OpcodeConstant VALUE_123 = new OpcodeConstant(123);
   public static final OpcodeConstant VALUE_126 = new OpcodeConstant(126);
   public static final OpcodeConstant VALUE_127 = new OpcodeConstant(127);
   public static final OpcodeConstant VALUE_128 = new OpcodeConstant(128);
   public static final OpcodeConstant VALUE_132 = new OpcodeConstant(132);
   public static final OpcodeConstant VALUE_133 = new OpcodeConstant(133);
   public static final OpcodeConstant VALUE_134 = new OpcodeConstant(134);
   public static final OpcodeConstant VALUE_135 = new OpcodeConstant(135);
   public static final OpcodeConstant VALUE_136 = new OpcodeConstant(136);
   public static final OpcodeConstant VALUE_137 = new OpcodeConstant(137);
   public static final OpcodeConstant VALUE_138 = new OpcodeConstant(138);
   public static final OpcodeConstant VALUE_139 = new OpcodeConstant(139);
   public static final OpcodeConstant VALUE_140 = new OpcodeConstant(140);
   /**
    * Carries the same number as VALUE_142 but is a separate object, so both == and equals between
    * the two are false while both value fields read 142.
    */
   public static final OpcodeConstant VALUE_142_ALT = new OpcodeConstant(142);
   public static final OpcodeConstant VALUE_143 = new OpcodeConstant(143);
   /**
    * The wrapped number; public and final, so it can be read directly but is fixed once the
    * constructor returns.
    */
   public final int value;

   /**
    * Public, so other code can create extra instances; such an instance never equals a shared
    * constant with the same number, because equality here is identity.
    */
   public OpcodeConstant(int value) {
      this.value = value;
   }
}
