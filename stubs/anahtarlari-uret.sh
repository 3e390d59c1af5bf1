#!/usr/bin/env bash
# How the stand-in cards and the stand-in service's TLS key were made (JDK keytool only).
# Run from stubs/ to make them anew; the PIN of both cards is 123456.
set -euo pipefail
QC="1.3.6.1.5.5.7.1.3=30:0A:30:08:06:06:04:00:8E:46:01:01"   # QCStatements { QcCompliance 0.4.0.1862.1.1 }
# Certificates stay unencrypted, so they are read without the PIN; the keys need it.
K="keytool -J-Dkeystore.pkcs12.certProtectionAlgorithm=NONE -storetype PKCS12 -storepass 123456 -keypass 123456 -validity 18250"
rm -rf kart-rsa kart-ec tls && mkdir -p kart-rsa kart-ec tls
$K -genkeypair -keystore kart-rsa/rsa-kart.p12 -alias 1-kimlik -keyalg RSA -keysize 2048 -sigalg SHA256withRSA \
   -dname "CN=Deneme Doktor Kimlik, SERIALNUMBER=12345678901, C=TR" -ext KeyUsage:critical=digitalSignature
$K -genkeypair -keystore kart-rsa/rsa-kart.p12 -alias 2-nitelikli -keyalg RSA -keysize 2048 -sigalg SHA256withRSA \
   -dname "CN=Deneme Doktor, SERIALNUMBER=12345678901, C=TR" -ext KeyUsage:critical=nonRepudiation -ext "$QC"
$K -genkeypair -keystore kart-ec/ec-kart.p12 -alias nitelikli -keyalg EC -groupname secp384r1 -sigalg SHA384withECDSA \
   -dname "CN=Deneme Doktor EC, SERIALNUMBER=12345678901, C=TR" -ext KeyUsage:critical=nonRepudiation -ext "$QC"

S="-storetype PKCS12 -storepass degistir"
keytool -genkeypair $S -keypass degistir -keystore tls/sunucu.p12 -alias sunucu -keyalg RSA -keysize 2048 -validity 18250 \
   -dname "CN=signsvc.example" \
   -ext "SAN=dns:welmebex.signsvc.example,dns:imza.signsvc.example,dns:signsvc.example,dns:imza-servisi.example,dns:sertifikalar.kamusm.gov.tr"
keytool -exportcert $S -keystore tls/sunucu.p12 -alias sunucu -file tls/sunucu.crt
keytool -importcert $S -noprompt -keystore tls/guvenilen.p12 -alias sunucu -file tls/sunucu.crt
rm tls/sunucu.crt
