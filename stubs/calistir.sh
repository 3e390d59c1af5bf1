#!/usr/bin/env bash
# Runs a class of this project with the stand-ins' settings: the host names of stubs/hosts, the
# stand-in service's TLS certificate as the trust store, and a card folder (KART, default stubs/kart-rsa).
# Usage, from the repository root: stubs/calistir.sh CLASS [ARGS...]   (relative paths: from the repository root)
set -euo pipefail
kok=$(cd "$(dirname "$0")/.." && pwd)
[ -f "$kok/target/classpath.txt" ] || (cd "$kok" && mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt)
sinif=$1; shift
dizin=.
[ "$sinif" = welmebex.frm1 ] && dizin="$kok/calisma"   # the program runs in its working folder
kart=$(realpath "${KART:-$kok/stubs/kart-rsa}")   # before cd: KART may be relative
args=(); for a in "$@"; do [ -e "$a" ] && a=$(realpath "$a"); args+=("$a"); done
cd "$dizin" && exec java -Dfile.encoding=UTF-8 -Djdk.net.hosts.file="$kok/stubs/hosts" \
  -Djavax.net.ssl.trustStore="$kok/stubs/tls/guvenilen.p12" -Djavax.net.ssl.trustStorePassword=degistir \
  -Dkart.klasoru="$kart" \
  -cp "$kok/target/classes:$(cat "$kok/target/classpath.txt")" "$sinif" "${args[@]}"
