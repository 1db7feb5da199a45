#!/usr/bin/env python3
"""Local stand-in for the app's translation, text-to-speech and dictionary web services.

Start:  python3 stubs/translate_server.py [--port 8089] [--host 127.0.0.1]

Every answer is computed by Debian tools, nothing is canned:
  apertium (+ apertium-eng-spa, apertium-eng-cat, apertium-fr-es)  -> GET /translate
  espeak-ng                                                       -> GET /tts
  wordnet (the `wn` command)                                      -> GET /api/v2/entries/en/<word>

  /translate?sl=<src>&tl=<dst>&q=<text>
      200 application/json: ["<translation>"] (one string; newlines escaped as \\n).
      sl may be "auto": every installed pair into tl is tried and the output with the
      fewest unknown-word marks wins.  sl == tl returns q unchanged.
      400 {"error": ...} for a missing q or a pair that is not installed.
  /tts?tl=<code>&q=<text>
      200 audio/wav from `espeak-ng --stdout -v <code>`; 400 {"error": ...} if no such voice.
  /api/v2/entries/en/<word>
      200 dictionaryapi.dev-shaped JSON built from `wn <word> -over`; 404 if WordNet lacks it.
  anything else -> 404.
Codes are ISO 639-1 ("en", "en_US", "zh-CN", ...); the region/script suffix is ignored.
Standard library only (Python 3.11).
"""
import argparse
import functools
import json
import os
import re
import subprocess
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

MODES_DIR = "/usr/share/apertium/modes"
APERTIUM_TIMEOUT = 60   # the first run of a pair can be slow
TOOL_TIMEOUT = 30
# Run tools in a UTF-8 locale whatever the caller's environment is.
TOOL_ENV = dict(os.environ, LC_ALL="C.UTF-8")

# ISO 639-3 names used by Apertium packages -> ISO 639-1 codes the app sends.
# (Older pairs such as fr-es already use two-letter names and need no entry.)
ISO3_TO_ISO1 = {
    "eng": "en", "spa": "es", "cat": "ca", "fra": "fr", "por": "pt", "ita": "it",
    "deu": "de", "nld": "nl", "glg": "gl", "eus": "eu", "oci": "oc", "ron": "ro",
    "epo": "eo", "ara": "ar", "rus": "ru", "ukr": "uk", "bel": "be", "pol": "pl",
    "ces": "cs", "slk": "sk", "slv": "sl", "hrv": "hr", "srp": "sr", "bul": "bg",
    "mkd": "mk", "swe": "sv", "dan": "da", "nob": "nb", "nno": "nn", "isl": "is",
    "afr": "af", "hin": "hi", "urd": "ur", "kaz": "kk", "tat": "tt", "tur": "tr",
    "ell": "el", "cym": "cy", "gle": "ga", "bre": "br", "arg": "an",
}

# An Apertium mark: '*' unknown word, '@' no bilingual entry, '#' generation error.
# It is a mark only when it starts a word, so "a@b.c" and a lone "#" line are left alone.
MARK_RE = re.compile(r"(?<!\w)[*#@](?=\w)")


def base_code(code):
    """'en_US' / 'zh-CN' / 'EN' -> 'en'."""
    return re.split(r"[-_]", code.strip(), maxsplit=1)[0].lower()


def installed_pairs():
    """{(src_iso1, dst_iso1): mode_name} for the plain Apertium modes installed.

    Variant modes ("spa-eng_US", "eng-cat_valencia", "eco-fr-es") are skipped.
    Read on every call so newly installed pairs show up without a restart.
    """
    pairs = {}
    try:
        names = sorted(os.listdir(MODES_DIR))
    except OSError:
        return pairs
    for fname in names:
        name = fname.removesuffix(".mode")
        parts = name.split("-")
        if not fname.endswith(".mode") or len(parts) != 2 or "_" in name:
            continue
        src, dst = (ISO3_TO_ISO1.get(p, p) for p in parts)
        pairs.setdefault((src, dst), name)
    return pairs


def apertium(mode, text):
    """Raw Apertium output (marks included) for text, each line translated on its own; raises
    RuntimeError on failure."""
    # Apertium reads single line breaks as spaces and would reorder words across lines; a blank
    # line between the lines keeps each one apart.
    proc = subprocess.run(["apertium", mode], input=text.replace("\n", "\n\n"), capture_output=True,
                          text=True, encoding="utf-8", timeout=APERTIUM_TIMEOUT,
                          env=TOOL_ENV)
    if proc.returncode != 0:
        raise RuntimeError(f"apertium {mode} failed: {proc.stderr.strip()}")
    return proc.stdout.replace("\n\n", "\n")


def strip_marks(output, source):
    """Remove Apertium's word marks from output.

    A mark character the user typed at a word start (e.g. "#hashtag") is kept:
    only mark characters absent from the source in that position are stripped.
    """
    typed = set(MARK_RE.findall(source))
    return MARK_RE.sub(lambda m: m.group() if m.group() in typed else "", output)


def translate(sl, tl, text):
    """Return (status, body_object) for /translate."""
    sl, tl = base_code(sl), base_code(tl)
    if sl == tl:
        return 200, [text]
    pairs = installed_pairs()
    if sl == "auto":
        candidates = sorted(mode for (s, d), mode in pairs.items() if d == tl)
        if not candidates:
            return 400, {"error": f"no installed Apertium pair translates into '{tl}'"}
        # Fewest unknown-word marks wins; ties go to the first mode name.
        outputs = [apertium(mode, text) for mode in candidates]
        best = min(outputs, key=lambda out: len(MARK_RE.findall(out)))
        return 200, [strip_marks(best, text)]
    mode = pairs.get((sl, tl))
    if mode is None:
        return 400, {"error": f"language pair '{sl}-{tl}' is not installed",
                     "pairs": sorted(f"{s}-{d}" for s, d in pairs)}
    return 200, [strip_marks(apertium(mode, text), text)]


@functools.cache
def espeak_languages():
    """Language names espeak-ng accepts for -v: the Language column plus the
    names in the 'Other Languages' column, e.g. "(zh-cmn 5)(zh 5)"."""
    out = subprocess.run(["espeak-ng", "--voices"], capture_output=True, text=True,
                         timeout=TOOL_TIMEOUT, env=TOOL_ENV).stdout
    names = set()
    for line in out.splitlines()[1:]:
        cols = line.split()
        if len(cols) >= 2:
            names.add(cols[1].lower())
        names.update(n.lower() for n in re.findall(r"\(([^\s()]+) \d+\)", line))
    return names


def tts(tl, text):
    """Return (status, content_type, body_bytes) for /tts."""
    voice = base_code(tl)
    if voice not in espeak_languages():
        return 400, None, {"error": f"no espeak-ng voice for '{tl}'"}
    # Text goes through stdin (-b 1: UTF-8), so it can never be read as an option.
    proc = subprocess.run(["espeak-ng", "--stdout", "-b", "1", "-v", voice],
                          input=text.encode("utf-8"), capture_output=True,
                          timeout=TOOL_TIMEOUT, env=TOOL_ENV)
    if proc.returncode != 0 or not proc.stdout:
        return 500, None, {"error": proc.stderr.decode("utf-8", "replace").strip()}
    return 200, "audio/wav", proc.stdout


POS_NAMES = {"noun": "noun", "verb": "verb", "adj": "adjective", "adv": "adverb"}
HEADER_RE = re.compile(r"^Overview of (noun|verb|adj|adv) (.+)$")
# "3. (21) run, go, pass -- (gloss)"  (the "(21)" frequency count is optional)
SENSE_RE = re.compile(r"^\d+\.\s+(?:\(\d+\)\s+)?(.+?)\s+--\s+\((.*)\)\s*$")

NOT_FOUND = {
    "title": "No Definitions Found",
    "message": "Sorry pal, we couldn't find definitions for the word you were looking for.",
    "resolution": "You can try the search again at later time or head to the web instead.",
}


def parse_gloss(gloss):
    """'def; more def; "ex 1"; "ex 2"' -> (definition, [examples])."""
    if gloss.startswith('"'):
        gloss = '; ' + gloss
    definition, *examples = gloss.split('; "')
    # Each example runs to its closing quote; drop anything after it (attributions).
    examples = [e[:e.rfind('"')] if '"' in e else e for e in examples]
    return definition.strip(), [e.strip() for e in examples if e.strip()]


def dictionary(word):
    """Return (status, body_object) for /api/v2/entries/en/<word>."""
    if not word or word.startswith("-"):    # "-x" would be read by wn as an option
        return 404, NOT_FOUND
    out = subprocess.run(["wn", word, "-over"], capture_output=True, text=True,
                         timeout=TOOL_TIMEOUT, env=TOOL_ENV).stdout  # rc = sense count
    meanings, current = [], None
    for line in out.splitlines():
        header = HEADER_RE.match(line)
        if header:
            current = {"partOfSpeech": POS_NAMES[header.group(1)], "definitions": []}
            lemma = header.group(2).strip().replace("_", " ")   # "dogs" -> "dog"
            meanings.append(current)
            continue
        sense = SENSE_RE.match(line.strip())
        if not sense or current is None:
            continue
        words = [re.sub(r"\((a|p|ip)\)$", "", w.strip()) for w in sense.group(1).split(",")]
        definition, examples = parse_gloss(sense.group(2))
        entry = {"definition": definition}
        if examples:
            entry["example"] = examples[0]
        own = {word.replace("_", " "), lemma.lower()}
        entry["synonyms"] = [w for w in words if w and w.lower().replace("_", " ") not in own]
        current["definitions"].append(entry)
    meanings = [m for m in meanings if m["definitions"]]
    if not meanings:
        return 404, NOT_FOUND
    return 200, [{"word": word, "phonetics": [], "origin": "", "meanings": meanings}]


class Handler(BaseHTTPRequestHandler):
    # BaseHTTPRequestHandler logs one line per request to stderr (log_request).

    def send_body(self, status, content_type, body):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def send_json(self, status, obj):
        body = json.dumps(obj, ensure_ascii=False).encode("utf-8")
        self.send_body(status, "application/json; charset=utf-8", body)

    def do_GET(self):
        url = urlsplit(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        try:
            if url.path == "/translate":
                if "q" not in query:
                    return self.send_json(400, {"error": "missing parameter q"})
                self.send_json(*translate(query.get("sl", "auto"), query.get("tl", ""),
                                          query["q"]))
            elif url.path == "/tts":
                if "q" not in query:
                    return self.send_json(400, {"error": "missing parameter q"})
                status, ctype, body = tts(query.get("tl", ""), query["q"])
                if ctype is None:
                    return self.send_json(status, body)
                self.send_body(status, ctype, body)
            elif url.path.startswith("/api/v2/entries/en/"):
                word = unquote(url.path[len("/api/v2/entries/en/"):]).strip().lower()
                self.send_json(*dictionary(word))
            else:
                self.send_json(404, {"error": "not found"})
        except (RuntimeError, OSError, subprocess.TimeoutExpired) as exc:
            self.send_json(500, {"error": str(exc)})


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=8089)
    parser.add_argument("--host", default="127.0.0.1")
    args = parser.parse_args()
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    print(f"translate_server listening on http://{args.host}:{server.server_port}",
          flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
