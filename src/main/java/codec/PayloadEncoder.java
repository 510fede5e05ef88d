/*
 * Encodes uppercase letters, digits, space, '>', '*' and carriage return into values 0 to 39, and
 * flushes them through writeNextTriplet once three are pending. After each flush, a look-ahead on
 * the rest of the message may pick a mode other than 3, which ends the loop. handleEnd then moves
 * the position back over pending values and may write codeword 254.
 */
package codec;

final class PayloadEncoder extends BaseEncoder {

    @Override
    public void encode(EncodeBuffer edata){
        StringBuilder sb = new StringBuilder();

        while(edata.hasMoreCharacters()) {
            char symbol = edata.getCurrentChar();
            edata.pos++;
            encodeChar(symbol, sb);

            // Only a multiple of three pending values triggers a flush, so after one or two
            // characters the loop keeps reading.
            if(0 != sb.length()%3)
                continue;

            writeNextTriplet(edata, sb);

            int ncount =  CodecUtils.lookAheadTest(edata.getMessage(),
                edata.pos,
                getEncodingMode());

            if(ncount!=getEncodingMode()){
                edata.signalEncoderChange(ncount);
                break;
            }
        }

        handleEnd(edata, sb);
    }

    @Override
    int encodeChar(char symbol, StringBuilder sb) {
        // Each accepted character adds exactly one value, so rc is always 1. For example, 'C'
        // becomes 14 + 2 = 16 and '7' becomes 4 + 7 = 11.
        int rc = 1;
        if ((symbol >= 'A') && (symbol <= 'Z')) { // 14-39
            sb.append((char) (14 + (symbol - 'A')));

        } else if (symbol == ' ') { // 3
            sb.append((char) 3);

        } else if (symbol == '>') { // 2
            sb.append((char) 2);

        }else if ((symbol >= '0') && (symbol <= '9')) { // 4-13
            sb.append((char) (4 + (symbol - '0')));

        } else if (symbol == '\r') { // 0
            sb.append((char) 0);

        }else if (symbol == '*') { // 1
            sb.append((char) 1);

        }

        else{
            CodecUtils.illegalCharacter(symbol);
        }
        return rc;
    }

    @Override
    public int getEncodingMode(){return 3;}

    @Override
    void handleEnd(EncodeBuffer edata, StringBuilder sbuf) {
        edata.updateSymbolInfo();
        int bytes_left = edata.getSymbolInfo().getDataCapacity() - edata.getCodewordCount();
        int bytes_need = sbuf.length();
        // Each character encoded here appended one value, so subtracting the pending count moves
        // pos back onto the characters not yet written out.
        edata.pos -= bytes_need;

        // write 254 unless remaining characters and free codewords are both 0 or both 1
        if(edata.getRemainingCharacters() >1 || bytes_left >1 || edata.getRemainingCharacters()!=bytes_left )
            edata.writeCodeword((char) 254);

        if (edata.getNewEncoding() < 0)
            edata.signalEncoderChange(0);
    }

}
