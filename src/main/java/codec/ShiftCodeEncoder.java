/*
 * Maps one character to one or more values for mode 2. Space, digits and lowercase letters take a
 * single value, and other ASCII characters take a shift value (0, 1 or 2) followed by an index.
 * Characters at 0x80 or above get a two-value prefix and are then encoded again after 0x80 is
 * subtracted.
 */
package codec;

final class ShiftCodeEncoder extends BaseEncoder {

    @Override
    int encodeChar(char symbol, StringBuilder sb) {
        // cnt3 is the number of values appended: 1 for the basic set and 2 for a shifted
        // character.
        int cnt3;
        if (symbol == ' ') { // basic set: 3
            cnt3 = 1;
            sb.append((char) 3);

        } else if ((symbol >= '0') && (symbol <= '9')) { // basic set: 4-13
            cnt3 = 1;
            sb.append((char) (4 + (symbol - '0')));

        } else if ((symbol >= 'a') && (symbol <= 'z')) { // basic set: 14-39
            cnt3 = 1;
            sb.append((char) (14 + (symbol - 'a')));

        } else if ((symbol >= 0) && (symbol <= 0x1f)) { // shift 0x00: control characters as is
            cnt3 = 2;
            sb.append((char) 0x0);
            sb.append((char) symbol);

        } else if ((symbol >= '!') && (symbol <= '/')) { // shift 0x01: 0-14
            cnt3 = 2;
            sb.append((char) 0x1);
            sb.append((char) (symbol - 33));

        } else if ((symbol >= 0x3a) && (symbol <= 0x40)) { // shift 0x01: 15-21
            cnt3 = 2;
            sb.append((char) 0x1);
            sb.append((char) (15 + (symbol - 0x3a)));

        } else if ((symbol >= 0x5b) && (symbol <= 0x5f)) { // shift 0x01: 22-26
            cnt3 = 2;
            sb.append((char) 0x1);
            sb.append((char) (22 + (symbol - 0x5b)));

        } else if (symbol == 0x60) { // shift 0x02: 0
            cnt3 = 2;
            sb.append((char) 0x2);
            sb.append((char) (symbol - 0x60));

        } else if ((symbol >= 0x41) && (symbol <= 0x5a)) { // shift 0x02: 1-26
            cnt3 = 2;
            sb.append((char) 0x2);
            // In shift 2, uppercase letters come after the backquote, so 'A' is 1 and 'B' is 1 + 1
            // = 2.
            sb.append((char) (1 + (symbol - 'A')));

        } else if ((symbol >= 0x7b) && (symbol <= 0x7f)) { // shift 0x02: 27-31
            cnt3 = 2;
            sb.append((char) 0x2);
            sb.append((char) (27 + (symbol - 0x7b)));

        } else if (((int)symbol) >= 0x80) {  // upper shift prefix, then the character minus 0x80
            sb.append("\1\36");
            // The count adds the two prefix values to whatever the reduced character needs. For
            // example, 0xE1 reduces to 'a', which takes one value, so the result is 3.
            cnt3 = encodeChar((char)(symbol - 0x80), sb) + 2;
        } else {
            CodecUtils.illegalCharacter(symbol);
            cnt3 = -1;
        }

        return cnt3;
    }

    @Override
    public int getEncodingMode(){return 2;}
}
