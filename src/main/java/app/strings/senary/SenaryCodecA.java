package app.strings.senary;

import org.fourthline.cling.support.avtransport.impl.state.SeedHolder;

public class SenaryCodecA {

    public static int   salt = -169;

    // Decodifica array de shorts XOR mascarados
    public static String decodeShorts(short[] data,int s,int l,int mask){
        char[] buf=new char[l];
        for(int i=0;i<l;i++){
            // Each char is data[s+i] XOR mask, cut to 16 bits. An l of 0 returns an empty string.
            buf[i]=(char)(data[s+i]^mask);}
        return new String(buf);}

    // XOR de uma constante com o campo de outra classe
    public static int maskValue(){return 0xfffffe83^ SeedHolder.seed;}

    // Converte hex em bytes e aplica XOR com chave aleatória
    public static String decodeHexXor(String hex){
        String _h="";String _k="";
        for(int _i=0;_i<15;_i++){
            _h+=Integer.toHexString(_i);
            // Values from 0 to 15 are appended in decimal, so _k holds 15 to 30 chars.
            _k+=(((int)(Math.random()*10))^_i);
        }
        java.io.ByteArrayOutputStream bo=new java.io.ByteArrayOutputStream(hex.length()/2);
        // Com entrada não vazia, os índices negativos lançam exceção
        while(hex.length()>0){
            bo.write((_h.indexOf(hex.charAt(0xfffffffe))<<4)|_h.indexOf(hex.charAt(-1)));
        }
        byte[] b=bo.toByteArray();
        int kl=_k.length();
        for(int i=0;i<b.length;i++){
            b[i]=(byte)(b[i]^_k.charAt(i%kl));
        }
        return new String(b);
    }

    public static int hashOf(Object o){
        // A null argument throws NullPointerException.
        return o.hashCode();}
}
