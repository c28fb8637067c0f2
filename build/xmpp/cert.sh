#!/usr/bin/env bash
# Makes the chat server's certificate for "localhost" and a trust store holding it, which the
# test JVM trusts through javax.net.ssl.trustStore (pom.xml). Kept while it is younger than a week.
set -euo pipefail
dir=${1:-target/xmpp}
mkdir -p "$dir"
if [ -f "$dir/trust.jks" ] && [ -n "$(find "$dir/trust.jks" -mtime -7)" ]; then exit 0; fi
rm -f "$dir/localhost.key" "$dir/localhost.crt" "$dir/trust.jks"
openssl req -x509 -newkey rsa:2048 -nodes -keyout "$dir/localhost.key" -out "$dir/localhost.crt" -days 30 \
  -subj "/CN=localhost" -addext "subjectAltName=DNS:localhost,DNS:conference.localhost" 2>/dev/null
keytool -importcert -noprompt -alias localhost -file "$dir/localhost.crt" -keystore "$dir/trust.jks" -storepass changeit >/dev/null
